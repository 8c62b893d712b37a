package com.qs.xiaoyi;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.qs.xiaoyi.server.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against the backend stand-in, started in-process and seeded afresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Must match the teacher the server seeds, since loggedIn signs in with these.
     */
    protected static final String MOBILE = "13800138000";
    protected static final String PASSWORD = "123456";
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
        // Each test starts from the seed data, whatever an earlier test changed.
        server.reset();
        // EventBus.getDefault() lives for the whole process, so a sticky event left by an earlier
        // test would reach the next test's subscribers.
        EventBus.getDefault().removeAllStickyEvents();
        // ButterKnife drops a click until the main looper runs again; a test may end before it did
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Granted up front so screens that check these permissions find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
    }

    /** Clicks, then lets the main looper run as after a real tap. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (network answers arrive from other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // Ten-second limit. The looper is idled before every check, so a condition met by already
        // posted work passes on the first pass.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the given one starts, waited for. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call yields the
        // next one. The array carries the value out of the lambda.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            // The intent must name an explicit component. setup() takes the activity through
            // create, start and resume.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs the seeded teacher in through the REST API and saves the token as the login screen does. */
    protected void loggedIn() throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder()
                .url("http://edu-service.example:8083/api/teacherLogin/pwdLogin")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"mobile\":\"" + MOBILE + "\",\"password\":\"" + PASSWORD + "\"}"))
                .build()).execute().body().string();
        // Pulls the token value out of the JSON text. When the body has no token, the whole body
        // is stored unchanged.
        SPUtils.getInstance().put("user_login_token", body.replaceAll(".*\"token\":\"([^\"]+)\".*", "$1"));
    }

    /** The texts shown in a view tree, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // A hidden or gone view contributes nothing, and neither do its children. Texts come
        // depth-first, so a label "A" followed by a group holding "B" gives "A\nB\n".
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
