/*
 * Tests the teacher's "mine" page and the screens it opens: the header, personal info with an
 * avatar, the qualification form, and password change followed by login. Every test starts from
 * mine(), which logs in and builds the main screen kept in main. Results are checked both on
 * screen and in the test server's Store.
 */
package com.qs.xiaoyi.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.qs.xiaoyi.AppTestBase;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.server.Seed;
import com.qs.xiaoyi.server.Store;
import com.qs.xiaoyi.view.login.LoginActivity;
import com.qs.xiaoyi.view.login.ModifyActivity;
import com.qs.xiaoyi.view.mine.AboutActivity;
import com.qs.xiaoyi.view.mine.AuthenticateActivity;
import com.qs.xiaoyi.view.mine.InfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTestBase {

    /**
     * Set by mine(); view and open read it, so they work only after mine has run.
     */
    private ActivityController<MainActivity> main;

    /** The main screen on its "mine" page, once the teacher's header has arrived. */
    private MainActivity mine() throws Exception {
        loggedIn();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.navigation_mine).performClick();
        // Waits for the header name to arrive, so later reads of the page see loaded data.
        waitFor(() -> "李明".contentEquals(this.<TextView>view(R.id.tv_mine_name).getText()));
        return main.get();
    }

    private <V extends View> V view(int id) {
        return main.get().findViewById(id);
    }

    /** Opens the entry of the mine page and starts the screen it asks for. */
    private <T extends Activity> T open(int entry) throws Exception {
        mine().findViewById(entry).performClick();
        // launch builds the screen that the entry's click started.
        return launch(shadowOf(main.get()).getNextStartedActivity());
    }

    private static void input(Activity screen, int row, String text) {
        ((EditText) screen.findViewById(row).findViewById(R.id.et_content)).setText(text);
    }

    private static void save(Activity screen) {
        screen.findViewById(R.id.tv_toolbar_menu).performClick();
    }

    private Store.Teacher teacher() {
        Store s = server.store();
        synchronized (s) {
            // The tests read their saved values back from the first teacher in the store, under
            // the store's monitor.
            return s.teachers.get(0);
        }
    }

    @Test
    public void headerShowsTheTeacherAndAboutOpens() throws Exception {
        mine();
        assertEquals("小艺艺术培训中心", this.<TextView>view(R.id.tv_mine_institution).getText().toString());
        // The four entries must appear in this order, each on a line of its own in the page text.
        assertTrue(texts(view(R.id.ll_mine_info).getRootView()).contains("个人资料\n资质认证\n修改密码\n关于我们\n"));
        AboutActivity about = open(R.id.ll_mine_about);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_toolbar_title)).getText().toString());
    }

    @Test
    public void personalInfoWithPickedAvatarIsSavedAndShownAgain() throws Exception {
        // This is the only file in DCIM, so the picker below lists exactly one entry.
        File pic = new File(Environment.getExternalStorageDirectory(), "DCIM/me.png");
        pic.getParentFile().mkdirs();
        byte[] png = Seed.png(0x123456);
        Files.write(pic.toPath(), png);
        InfoActivity info = open(R.id.ll_mine_info);
        input(info, R.id.ll_info_nick, "李明明");
        ((EditText) info.findViewById(R.id.et_personal_introduction)).setText("十年钢琴教学经验。");

        info.findViewById(R.id.iv_info_img).performClick();
        // The avatar click shows a dialog, and its btn_preview button starts the picker for a
        // result.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_preview).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        // The picker's list is read from its private field "list".
        ListView files = ReflectionHelpers.getField(picker, "list");
        waitFor(() -> files.getCount() == 1);
        files.performItemClick(null, 0, 0);
        // RESULT_OK is handed back together with the picker's own result intent.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());

        save(info);
        waitFor(info::isFinishing);
        Store.Teacher t = teacher();
        assertEquals("李明明", t.name);
        assertEquals("十年钢琴教学经验。", t.context);
        // The stored avatar bytes must equal the file's bytes, so the picture is uploaded
        // unchanged.
        assertArrayEquals(png, server.store().files.get(t.avatar));

        // The new name must appear after pausing and resuming the main screen, so the page reloads
        // its header on resume.
        main.pause().resume();
        waitFor(() -> "李明明".contentEquals(this.<TextView>view(R.id.tv_mine_name).getText()));
    }

    @Test
    public void aNicknameTypedAndTakenBackIsNotSaved() throws Exception {
        InfoActivity info = open(R.id.ll_mine_info);
        input(info, R.id.ll_info_nick, "李明明");
        // The name is typed back to the stored value, so the saved name must stay unchanged.
        input(info, R.id.ll_info_nick, "李明");
        ((EditText) info.findViewById(R.id.et_personal_introduction)).setText("十年钢琴教学经验。");
        save(info);
        waitFor(info::isFinishing);
        assertEquals("李明", teacher().name);
    }

    @Test
    public void qualificationIsSaved() throws Exception {
        AuthenticateActivity auth = open(R.id.ll_mine_auth);
        input(auth, R.id.ll_graduated_school, "中央音乐学院");
        input(auth, R.id.ll_teaching_subject, "声乐");
        input(auth, R.id.ll_language, "钢琴");
        input(auth, R.id.ll_work_time, "12");
        save(auth);
        waitFor(auth::isFinishing);
        Store.Teacher t = teacher();
        // Joining the four fields with spaces gives one assertion that shows all of them on
        // failure.
        assertEquals("中央音乐学院 声乐 钢琴 12", t.graduateFrom + " " + t.lectureCourse + " " + t.electiveCourse + " " + t.seniority);
    }

    private ModifyActivity modify(String old, String fresh, String repeat) throws Exception {
        ModifyActivity modify = open(R.id.ll_mine_modify);
        input(modify, R.id.ll_et_old, old);
        input(modify, R.id.ll_et_new, fresh);
        input(modify, R.id.ll_et_repeat, repeat);
        save(modify);
        // Returned without waiting; each caller checks either a toast or that the screen finishes.
        return modify;
    }

    private LoginActivity login(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_edit_user)).setText(MOBILE);
        ((EditText) login.findViewById(R.id.et_edit_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        ModifyActivity modify = modify(PASSWORD, "654321", "654321");
        waitFor(modify::isFinishing);

        login(PASSWORD);
        // The old password must now fail with the login error toast.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        LoginActivity login = login("654321");
        // The new password must start the main screen.
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void passwordChangeRefusesWrongOldAndUnequalRepeat() throws Exception {
        ModifyActivity modify = modify("000000", "654321", "654321");
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        input(modify, R.id.ll_et_old, PASSWORD);
        // The new-password field keeps its earlier value; only the repeat now differs, by one
        // digit.
        input(modify, R.id.ll_et_repeat, "654322");
        save(modify);
        waitFor(() -> "两次密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(modify.isFinishing());
        // Neither refused attempt changed the stored password.
        assertTrue(server.store().checkPassword(MOBILE, PASSWORD));
    }
}
