package com.qs.xiaoyi;

import android.app.Activity;
import android.content.Intent;

import com.qs.xiaoyi.view.LaunchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start command: launches the app on a fresh install against the backend stand-in and
 * prints what each screen it reaches shows. Not part of the test run (its name is no test's).
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        print(screen);
        // Waits up to ten seconds for the launch screen to start another one, and fails if it
        // starts none. Only that one following screen is opened and printed.
        Intent next = nextStarted(screen);
        screen = launch(next);
        print(screen);
    }

    private static void print(Activity screen) {
        System.out.println("=== " + screen.getClass().getSimpleName() + " ===");
        System.out.print(texts(screen.getWindow().getDecorView()));
    }
}
