package com.qs.xiaoyi;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.qs.xiaoyi.base.App;
import com.qs.xiaoyi.server.StubServer;
import com.qs.xiaoyi.ui.activity.MainActivity;
import com.qs.xiaoyi.utils.SharePreferencesUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the classic program's tests: the backend stand-in in-process (fresh state per
 * test) and helpers to drive screens and wait for network answers.
 */
public abstract class ClassicTestBase {

    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "123456";

    /**
     * Started once per test class; resetServer restores its state before each test.
     */
    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start();
    }

    @Before
    public void resetServer() {
        server.reset();
    }

    /** Idles the main looper until the condition holds (network answers arrive from io threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // At most 200 rounds of 25 ms, about 5 s, after which a final check fails with the
        // description.
        for (int i = 0; i < 200; i++) {
            // Idling first runs answers already posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Lets answers still on their way arrive (a screen may ask for the same page twice). */
    protected static void settle() {
        // Keeps idling the looper for 500 ms so late answers are handled before the test goes on.
        long until = System.currentTimeMillis() + 500;
        waitFor("answers", () -> System.currentTimeMillis() > until);
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = intent == null
                ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }

    /** Waits for the activity to start another one of the given class and returns that intent. */
    protected static Intent nextStarted(Activity from, Class<?> cls) {
        Intent[] found = new Intent[1];
        waitFor("start of " + cls.getSimpleName(), () -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            // Intents of other classes are consumed while searching and cannot be found again.
            while (i != null && !cls.getName().equals(i.getComponent().getClassName())) {
                i = shadowOf(from).getNextStartedActivity();
            }
            found[0] = i;
            return i != null;
        });
        assertNotNull(found[0]);
        return found[0];
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static void click(View root, int id) {
        // Idling first runs pending layout and posted work; the assert fails if the view has no
        // click listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String token() {
        return SharePreferencesUtils.getString(App.getInstance(), "token", "");
    }

    protected static String loginToken() {
        return server.store().login(server.store().teacherByMobile(PHONE));
    }

    protected ActivityController<MainActivity> main;

    /** Signs in, opens the main screen on the tab with the given radio id and returns tab index's view. */
    protected View mainTab(int radioId, int index) {
        // The token is stored before MainActivity is built, so it opens signed in.
        SharePreferencesUtils.put(App.getInstance(), "token", loginToken());
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(radioId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // index is the fragment's position in the manager's list, not the radio id.
        return main.get().getSupportFragmentManager().getFragments().get(index).getView();
    }
}
