/*
 * Checks the main screen under Robolectric against the test base's server. Each test stores a
 * login token, starts the activity, and polls with waitFor until asynchronous loads settle before
 * asserting. The first test raises the server version and checks the update dialog's title and
 * message. It then checks the course list and profile, and switches tabs to check which fragment
 * views are visible. The second test recreates the activity after a tab switch and counts
 * fragments in the content container. The third leaves the server version alone and expects no
 * dialog.
 */
package com.qs.xiaoyi;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qs.xiaoyi.base.App;
import com.qs.xiaoyi.ui.activity.MainActivity;
import com.qs.xiaoyi.utils.SharePreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen: its three tabs load their data, and the version check prompts only when the
 * server has a newer version.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ClassicTestBase {

    /**
     * The token is stored before start, so it is already present when the activity is created.
     */
    private MainActivity signedIn() {
        SharePreferencesUtils.put(App.getInstance(), "token", loginToken());
        return start(MainActivity.class, null);
    }

    /**
     * Idling the main looper after the click runs queued main-thread tasks, so the caller sees the
     * tab change.
     */
    private static void tab(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsShowCoursesMessagesAndProfileAndNewVersionIsPrompted() {
        server.setLatestVersion(2, "1.1", "修复已知问题");
        MainActivity main = signedIn();
        View root = main.getWindow().getDecorView();

        // The dialog appears asynchronously, and getLatestAlertDialog stays null until one is
        // shown, so poll before reading it.
        waitFor("update prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.1", shadowOf(prompt).getTitle().toString());
        assertEquals("修复已知问题", shadowOf(prompt).getMessage().toString());

        waitFor("course list", () -> ((RecyclerView) root.findViewById(R.id.rv)).getAdapter().getItemCount() > 0);
        assertEquals("授课中", text(root, R.id.tv_title));
        waitFor("profile", () -> text(root, R.id.tv_name).equals("李明"));
        assertEquals(PHONE, text(root, R.id.tv_phone));

        tab(root, R.id.rb_message);
        // Index 1 is taken as the message fragment. Its view is kept so the later switch can be
        // checked to hide it.
        View message = main.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(View.VISIBLE, message.getVisibility());
        waitFor("messages", () -> ((RecyclerView) message.findViewById(R.id.rv)).getAdapter().getItemCount() > 0);
        tab(root, R.id.rb_mine);
        assertEquals(View.VISIBLE, main.getSupportFragmentManager().getFragments().get(2).getView().getVisibility());
        // Switching to the mine tab must set the message view to GONE, not merely cover it.
        assertEquals(View.GONE, message.getVisibility());
    }

    @Test
    public void aRecreatedMainScreenKeepsOneOfEachTab() {
        mainTab(R.id.rb_mine, 2);
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        int tabs = 0;
        // Only fragments in the content container count, so restored fragments plus newly added
        // ones would give more than three.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) if (f.getId() == R.id.fl_main_content) tabs++;
        assertEquals(3, tabs);
    }

    @Test
    public void currentVersionIsNotPrompted() {
        MainActivity main = signedIn();
        waitFor("profile", () -> text(main.getWindow().getDecorView(), R.id.tv_name).equals("李明"));
        // Waiting for the profile gives startup loads time to finish before asserting that no
        // dialog appeared.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
