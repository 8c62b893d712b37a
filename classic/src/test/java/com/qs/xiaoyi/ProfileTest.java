/*
 * Edits the teacher's profile through TeacherInfoActivity and its sub-screens and dialogs, checks
 * each field in the server's Teacher record, then opens the profile again to check what it shows.
 * A second test checks how the introduction handles empty and over-long input. Sub-screens are
 * built from the intent the profile recorded, and picker dialogs are searched view by view. The io
 * scheduler is replaced with trampoline before each test and restored afterwards.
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
import com.qs.xiaoyi.ui.activity.RealNameActivity;
import com.qs.xiaoyi.ui.activity.TeacherInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 个人信息 (TeacherInfoActivity, from the 我 tab): every field saved on the server and shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ClassicTestBase {

    /**
     * Each save reloads the profile and the next edit sends the whole loaded record, so requests run
     * in order here: a reload still under way must not hand the next edit an older record.
     */
    @Before
    public void requestsInOrder() {
        // Trampoline runs each request on the thread that subscribes, so requests complete one
        // after another in the order they are made.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void requestsOnIo() {
        // Resets every RxJava hook, so later tests get the normal io scheduler back.
        RxJavaPlugins.reset();
    }

    private static Store.Teacher teacher() {
        // Looked up again on each call, so each wait sees the record the server currently holds
        // for that phone number.
        return server.store().teacherByMobile(PHONE);
    }

    /** Opens the profile from the 我 tab's avatar and waits for it to load. */
    private TeacherInfoActivity profile() {
        View mine = mainTab(R.id.rb_mine, 2);
        // The 我 tab shows the name 李明 only once its profile answer has arrived.
        waitFor("mine", () -> text(mine, R.id.tv_name).equals("李明"));
        click(mine, R.id.iv_avatar);
        TeacherInfoActivity info = start(TeacherInfoActivity.class, nextStarted(main.get(), TeacherInfoActivity.class));
        waitFor("profile", () -> text(info.getWindow().getDecorView(), R.id.tv_nick_name).equals("李明"));
        return info;
    }

    /** Sets the latest picker dialog's wheel number {@code wheel} to value, then presses 确定. */
    static void submitPicker(int wheel, int value) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The one-element array is a counter that find decrements at each NumberPicker it meets,
        // depth first, so wheel 0 is the first picker in the layout.
        find(root, NumberPicker.class, new int[]{wheel}).setValue(value);
        // A null counter makes find look for the TextView that reads 确定.
        find(root, TextView.class, null).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The n-th NumberPicker ({@code n} given), or the TextView that reads 确定. */
    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View v, Class<V> cls, int[] n) {
        // With a counter, the match is the picker at which the count reaches zero: because of the
        // post-decrement, n[0] = 2 skips two pickers and takes the third. With null, the view is
        // cast to TextView, so cls must be TextView or a subclass of it.
        if (cls.isInstance(v) && (n == null ? "确定".contentEquals(((TextView) v).getText()) : n[0]-- == 0)) {
            return (V) v;
        }
        // Children are searched in order and the first hit ends the walk; the shared counter keeps
        // its count across branches.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), cls, n);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The edit screen is built from the intent that the profile started, and its save button is
     * tv_right in the title bar.
     */
    private static Activity edit(Activity from, Class<? extends Activity> cls, int field, String text) {
        Activity edit = start(cls, nextStarted(from, cls));
        type(edit.getWindow().getDecorView(), field, text);
        click(edit.getWindow().getDecorView(), R.id.tv_right);
        return edit;
    }

    private static void choose(int radio) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No confirm button is pressed: clicking the radio is all the save needs, as the following
        // wait on the server shows.
        dialog.findViewById(radio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void profileFieldsAreSavedAndShownAgain() throws Exception {
        TeacherInfoActivity info = profile();
        View v = info.getWindow().getDecorView();

        click(v, R.id.ll_nick_name);
        edit(info, RealNameActivity.class, R.id.et_real_name, "李明华");
        waitFor("name", () -> "李明华".equals(teacher().name));
        click(v, R.id.ll_description);
        edit(info, DescriptionActivity.class, R.id.et_description, "钢琴教学十年");
        waitFor("intro", () -> "钢琴教学十年".equals(teacher().context));
        click(v, R.id.ll_sex);
        choose(R.id.rb_women);
        // Sex value 1 is stored for 女, as the final check of tv_sex shows.
        waitFor("sex", () -> teacher().sex == 1);
        click(v, R.id.ll_work);
        choose(R.id.rb_3);
        waitFor("work nature", () -> teacher().workNatureId == 3);
        click(v, R.id.ll_birth);
        // Only the year wheel is changed; the month and day, 05-12, stay as they were.
        submitPicker(0, 1984);
        waitFor("birthday", () -> teacher().birthday.startsWith("1984-05-12"));

        File photo = new File(App.getInstance().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 300×300 PNG is written to the cache and returned as a file Uri in answer to the
            // ACTION_PICK request.
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(v, R.id.ll_avatar);
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor("avatar", () -> teacher().avatar != null);
        // The avatar field holds a key of the Store's uploaded files, which shows that the upload
        // reached the server.
        assertTrue(server.store().files.containsKey(teacher().avatar));

        // A new activity, started without an intent, loads the saved record from the server.
        View again = start(TeacherInfoActivity.class, null).getWindow().getDecorView();
        waitFor("shown again", () -> text(again, R.id.tv_nick_name).equals("李明华"));
        assertEquals("女", text(again, R.id.tv_sex));
        // workNatures maps id 3 to the label that the screen shows.
        assertEquals(server.store().workNatures.get(3), text(again, R.id.tv_work));
        assertEquals("1984-05-12", text(again, R.id.tv_birth));
        assertEquals("钢琴教学十年", text(again, R.id.tv_description));
    }

    @Test
    public void introductionKeepsAtMost200CharactersAndIsNotSavedBlank() {
        TeacherInfoActivity info = profile();
        click(info.getWindow().getDecorView(), R.id.ll_description);
        Activity intro = edit(info, DescriptionActivity.class, R.id.et_description, "");
        // A blank introduction is refused with a toast, and the edit screen stays open.
        assertEquals("请填写信息后保存", ShadowToast.getTextOfLatestToast());
        assertFalse(intro.isFinishing());

        View d = intro.getWindow().getDecorView();
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 250; i++) {
            longText.append(i % 10);
        }
        type(d, R.id.et_description, longText.toString());
        // Typing 250 digits leaves the field at its 200 limit, so tv_count shows 0, and only the
        // first 200 digits are saved.
        assertEquals("0", text(d, R.id.tv_count));
        click(d, R.id.tv_right);
        waitFor("intro", () -> teacher().context != null && teacher().context.length() == 200);
        assertEquals(longText.substring(0, 200), teacher().context);
    }
}
