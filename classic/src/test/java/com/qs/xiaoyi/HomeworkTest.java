package com.qs.xiaoyi;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.qs.xiaoyi.base.App;
import com.qs.xiaoyi.server.Store;
import com.qs.xiaoyi.ui.activity.AddWorkActivity;
import com.qs.xiaoyi.ui.activity.ContractActivity;
import com.qs.xiaoyi.ui.activity.CourseActivity;
import com.qs.xiaoyi.ui.fragment.course.WorkFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Homework of class 11: the list, adding one (recipients, theme, text, photos, voice, video), its
 * detail, a student's submission and its review.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest extends CourseTestBase {

    /** The system's document picker: answers a content Uri with the file's path in "_data". */
    public static class Documents extends android.content.ContentProvider {
        static String path;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{path});
            return c;
        }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static void check(View root, int id) {
        ((CheckBox) root.findViewById(id)).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void touch(View v, int action) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
    }

    @Test
    public void addedHomeworkWithPhotosVoiceAndVideoIsListed() throws Exception {
        CourseActivity page = classPage();
        View tab = fragment(page, WorkFragment.class);
        RecyclerView rv = rv(tab);
        waitFor("homework", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("练习《小星星》", text(row(rv, 0), R.id.tv_name));
        assertEquals("2/6", text(row(rv, 0), R.id.tv_status));

        click(tab, R.id.tv_add);
        AddWorkActivity add = follow(page, AddWorkActivity.class);
        View form = root(add);
        assertEquals("钢琴", text(form, R.id.tv_subject));

        click(form, R.id.iv_add);
        ContractActivity contacts = follow(add, ContractActivity.class);
        RecyclerView students = rv(contacts);
        waitFor("students", () -> students.getAdapter().getItemCount() == 6);
        assertEquals("陈可欣", text(row(students, 0), R.id.tv_name));
        click(root(contacts), R.id.tv_all);
        assertTrue(((CheckBox) row(students, 5).findViewById(R.id.cb)).isChecked());
        click(root(contacts), R.id.tv_right);
        waitFor("recipients", () -> text(form, R.id.tv_name).split(",").length == 6);

        type(form, R.id.et_theme, "音阶练习");
        type(form, R.id.et_content, "C大调音阶每天十遍。");
        check(form, R.id.iv_pic);
        pickPhotos(add, 2);
        assertEquals(3, rv(add).getAdapter().getItemCount());

        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        check(form, R.id.iv_voice);
        View mic = form.findViewById(R.id.iv_voice_record);
        touch(mic, MotionEvent.ACTION_DOWN);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1100); // the recorder times by the wall clock
        touch(mic, MotionEvent.ACTION_UP);
        assertEquals("删除", text(form, R.id.tv_voice_state));
        Field f = AddWorkActivity.class.getDeclaredField("voiceFile");
        f.setAccessible(true);
        File voice = (File) f.get(add);
        if (!voice.exists()) Files.write(voice.toPath(), new byte[]{'#', '!', 'A', 'M', 'R', '\n', 1, 2}); // the microphone's bytes

        File movie = new File(Environment.getExternalStorageDirectory(), "Movies/lesson.mp4");
        movie.getParentFile().mkdirs();
        Files.write(movie.toPath(), new byte[2048]);
        Documents.path = movie.getAbsolutePath();
        Robolectric.setupContentProvider(Documents.class, "media");
        check(form, R.id.iv_video);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.findViewById(R.id.tv_select).performClick());
        Intent get = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        shadowOf(add).receiveResult(get, android.app.Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/video/media/7")));
        assertEquals("lesson.mp4", text(form, R.id.tv_video_name));
        assertEquals("2.00KB", text(form, R.id.tv_video_size));

        click(form, R.id.tv_right);
        waitFor("sent", add::isFinishing);
        Store s = server.store();
        Store.Homework h;
        synchronized (s) {
            h = s.homeworks.get(s.homeworks.size() - 1);
            assertEquals("音阶练习", h.topic);
            assertEquals(6, s.worksOf(h.id).size());
            List<Integer> types = new ArrayList<>();
            for (Store.Attachment a : h.attachments) types.add(a.type);
            types.sort(null);
            assertEquals("[1, 2, 2, 3]", types.toString());
        }
        waitFor("listed", () -> rv.getAdapter().getItemCount() == 2 && text(row(rv, 0), R.id.tv_name).equals("音阶练习"));
        assertEquals("所有人", text(row(rv, 0), R.id.tv_student));
        assertEquals("0/6", text(row(rv, 0), R.id.tv_status));
    }
}
