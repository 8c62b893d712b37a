/*
 * Takes a new mobile from the login screen through SMS registration and every row of the first-run
 * profile screen to the main screen, checking each saved value in the server's store. Each profile
 * row follows one pattern: a click, then editText, pickInDialog or submitPicker for the screen or
 * dialog it opens, then a waitFor on the record that teacher() looks up afresh.
 */
package com.qs.xiaoyi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.qs.xiaoyi.base.App;
import com.qs.xiaoyi.server.Store;
import com.qs.xiaoyi.ui.activity.DescriptionActivity;
import com.qs.xiaoyi.ui.activity.EditTeacherInfoActivity;
import com.qs.xiaoyi.ui.activity.LoginActivity;
import com.qs.xiaoyi.ui.activity.MainActivity;
import com.qs.xiaoyi.ui.activity.RealNameActivity;
import com.qs.xiaoyi.ui.activity.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register with an SMS code and a password, fill in the first-run profile, reach the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends ClassicTestBase {

    private static final String NEW_PHONE = "13900139000";

    /**
     * Looked up on each call, so a waitFor condition reads the record as it is when polled.
     */
    private Store.Teacher teacher() {
        return server.store().teacherByMobile(NEW_PHONE);
    }

    /** Opens the sub-screen the click started, lets fill it and save with tv_right. */
    private static void editText(Activity from, Class<? extends Activity> cls, int field, String text) {
        Activity edit = start(cls, nextStarted(from, cls));
        View root = edit.getWindow().getDecorView();
        type(root, field, text);
        click(root, R.id.tv_right);
        // Checked with no wait: the save click must finish the sub-screen at once, while the
        // stored value is polled later by the caller.
        assertTrue(edit.isFinishing());
    }

    private static void pickInDialog(int choice) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(choice).performClick();
        // Runs work the click posted to the main looper before the caller starts polling.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets the first wheel of the latest picker dialog (when a value is given) and submits it. */
    private static void submitPicker(Integer firstWheel) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        // Only the first NumberPicker in tree order is set, since firstWheel is cleared after use;
        // setValue does not notify an OnValueChangeListener, so the other wheels keep their values
        // and ranges.
        for (View v : views) {
            if (firstWheel != null && v instanceof NumberPicker) {
                ((NumberPicker) v).setValue(firstWheel);
                firstWheel = null;
            }
        }
        // Submit is found by its text 确定, not by an id, and every TextView with that text is
        // clicked; a null firstWheel submits the initial selection.
        for (View v : views) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Pre-order: each view is added before its children, which makes the first NumberPicker in the
     * list the first one in the tree.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void registerThenFirstRunProfileThenMain() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        click(login.getWindow().getDecorView(), R.id.tv_register);
        RegisterActivity register = start(RegisterActivity.class, nextStarted(login, RegisterActivity.class));
        View root = register.getWindow().getDecorView();
        type(root, R.id.et_phone, NEW_PHONE);
        click(root, R.id.tv_send_code);
        waitFor("code sent", () -> server.smsCode(NEW_PHONE) != null);
        // The SMS code is typed into et_password and the password into et_password_confirm; the
        // checkPassword call with abc123 below confirms which one the server stored.
        type(root, R.id.et_password, server.smsCode(NEW_PHONE));
        type(root, R.id.et_password_confirm, "abc123");
        click(root, R.id.btn_register);

        // Registering opens the profile screen and finishes both the register and the login
        // screens.
        EditTeacherInfoActivity edit = start(EditTeacherInfoActivity.class, nextStarted(register, EditTeacherInfoActivity.class));
        assertTrue(register.isFinishing());
        assertTrue(login.isFinishing());
        assertTrue(server.checkPassword(NEW_PHONE, "abc123"));
        View info = edit.getWindow().getDecorView();
        // 未设置 in the nick-name row shows the empty profile has loaded before any edit starts.
        waitFor("profile shown", () -> text(info, R.id.tv_nick_name).equals("未设置"));

        click(info, R.id.ll_nick_name);
        editText(edit, RealNameActivity.class, R.id.et_real_name, "王芳");
        waitFor("name saved", () -> "王芳".equals(teacher().name));

        click(info, R.id.ll_description);
        editText(edit, DescriptionActivity.class, R.id.et_description, "十年钢琴教学");
        waitFor("intro saved", () -> "十年钢琴教学".equals(teacher().context));

        click(info, R.id.ll_sex);
        pickInDialog(R.id.rb_women);
        waitFor("sex saved", () -> teacher().sex == 1 && text(info, R.id.tv_sex).equals("女"));

        click(info, R.id.ll_work);
        pickInDialog(R.id.rb_2);
        waitFor("work nature saved", () -> teacher().workNatureId == 2);

        click(info, R.id.ll_birth);
        // Only the year wheel is moved, so only the prefix of the birthday is checked.
        submitPicker(1985);
        waitFor("birthday saved", () -> teacher().birthday != null && teacher().birthday.startsWith("1985"));

        click(info, R.id.ll_subject);
        // No wheel is moved; the test only needs the row label to equal whatever lectureCourse was
        // stored.
        submitPicker(null);
        waitFor("main subject saved", () -> teacher().lectureCourse != null
                && text(info, R.id.tv_subject).equals(teacher().lectureCourse));

        // A real 400x400 PNG gives the pick result a readable file; the try block closes the
        // stream before the result is delivered.
        File photo = new File(App.getInstance().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(info, R.id.ll_avatar);
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the ACTION_PICK started by the avatar row with RESULT_OK and the file's Uri, as
        // a gallery app would.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor("avatar saved", () -> teacher().avatar != null);

        click(info, R.id.tv_right);
        nextStarted(edit, MainActivity.class);
        assertTrue(edit.isFinishing());
        assertNotNull(server.store().teacherByToken(token()));
        // The token saved on leaving for MainActivity belongs to the new mobile.
        assertEquals(NEW_PHONE, server.store().teacherByToken(token()).mobile);
    }
}
