/*
 * Unlike the test classes, it does not extend ClassicTestBase. It starts StubServer itself, builds
 * activities directly with Robolectric, and prints the visible text of the welcome screen and of
 * the one screen that welcome opens next.
 */
package com.qs.xiaoyi;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qs.xiaoyi.server.StubServer;
import com.qs.xiaoyi.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README), not part of the test run: starts the backend stand-in, launches
 * WelcomeActivity, follows it to the screen it opens and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartClassic {

    @Test
    public void start() throws InterruptedException {
        StubServer.start();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        print(welcome);
        // Two seconds of main-looper time let delayed work posted by the welcome screen run before
        // its next intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        if (next == null) {
            System.out.println("(no next screen)");
            return;
        }
        Activity screen = Robolectric.buildActivity(classOf(next), next).setup().get();
        // Forty rounds of idling with 25 ms sleeps give about one second of real time, so results
        // from other threads can post to the main looper before printing.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        print(screen);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Resolves the activity class from the intent's component name; a name that cannot be
            // loaded becomes an IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString();
            if (view instanceof EditText) {
                // An EditText is printed in brackets, showing its hint when empty; other TextViews
                // appear only when they have text, and each level of nesting adds two spaces.
                System.out.println(indent + "[" + (text.isEmpty() ? tv.getHint() : text) + "]");
            } else if (!text.isEmpty()) {
                System.out.println(indent + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
