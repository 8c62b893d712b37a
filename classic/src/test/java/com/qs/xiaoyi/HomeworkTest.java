/*
 * Tests the homework tab of a class page end to end against the test server. The add test picks
 * all six students, types the theme and text, and picks photos. It then records a voice clip, with
 * the audio permission granted and both clocks advanced, and picks a video through a content
 * provider that answers the document picker. Finally it checks the stored homework and the list.
 * Other tests open the detail, a student's submission and its review. Refusals are checked for an
 * empty recipient list and a too-short recording, and IndexBar is checked for pinyin ordering of
 * contacts.
 */
package com.qs.xiaoyi;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;

import com.qs.xiaoyi.base.App;
import com.qs.xiaoyi.model.bean.FindStudentBean;
import com.qs.xiaoyi.server.Store;
import com.qs.xiaoyi.ui.activity.AddWorkActivity;
import com.qs.xiaoyi.ui.activity.ClassWorkDetailActivity;
import com.qs.xiaoyi.ui.activity.ContractActivity;
import com.qs.xiaoyi.ui.activity.CourseActivity;
import com.qs.xiaoyi.ui.activity.VideoPlayerActivity;
import com.qs.xiaoyi.ui.activity.WorkReplyActivity;
import com.qs.xiaoyi.ui.activity.WorkReplyDetailActivity;
import com.qs.xiaoyi.ui.fragment.course.WorkFragment;
import com.qs.xiaoyi.ui.widget.indexbar.IndexBar;
import com.qs.xiaoyi.utils.SharePreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Homework of class 11: the list, adding one (recipients, theme, text, photos, voice, video), its
 * detail, a student's submission and its review.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest extends CourseTestBase {

    /** The system's media store, as the document picker's answer is read: a Uri's file path in "_data". */
    public static class Media extends android.content.ContentProvider {
        /**
         * Set by the test before the provider is registered; every query answers with this path.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the projection, selection and Uri, and always returns one row whose "_data"
         * column holds path.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{path});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Clicks the box, then runs queued main-thread work so the listener, and any dialog it opens,
     * is done on return.
     */
    private static void check(View root, int id) {
        ((CheckBox) root.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends one event at (10, 10) whose down time equals its event time.
     */
    private static void touch(View v, int action) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
    }

    @Test
    public void addedHomeworkWithPhotosVoiceAndVideoIsListed() throws Exception {
        CourseActivity page = classPage();
        View tab = fragment(page, WorkFragment.class);
        RecyclerView rv = rv(tab);
        // One seeded homework, with two submissions out of six shown as "2/6".
        waitFor("homework", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("练习《小星星》", text(row(rv, 0), R.id.tv_name));
        assertEquals("2/6", text(row(rv, 0), R.id.tv_status));

        click(tab, R.id.tv_add);
        AddWorkActivity add = follow(page, AddWorkActivity.class);
        View form = root(add);

        click(form, R.id.iv_add);
        ContractActivity contacts = follow(add, ContractActivity.class);
        RecyclerView students = rv(contacts);
        waitFor("students", () -> students.getAdapter().getItemCount() == 6);
        assertEquals("陈可欣", text(row(students, 0), R.id.tv_name));
        // Select-all ticks every student, including the last row.
        click(root(contacts), R.id.tv_all);
        assertTrue(((CheckBox) row(students, 5).findViewById(R.id.cb)).isChecked());
        click(root(contacts), R.id.tv_right);
        // All six names come back comma-joined.
        waitFor("recipients", () -> text(form, R.id.tv_name).split(",").length == 6);

        type(form, R.id.et_theme, "音阶练习");
        type(form, R.id.et_content, "C大调音阶每天十遍。");
        check(form, R.id.iv_pic);
        pickPhotos(add, 2);
        // Two picked photos plus one more cell in the grid.
        assertEquals(3, rv(add).getAdapter().getItemCount());

        // Without the audio permission, the record button would not start recording.
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        check(form, R.id.iv_voice);
        View mic = form.findViewById(R.id.iv_voice_record);
        touch(mic, MotionEvent.ACTION_DOWN);
        // Advances the looper's clock two seconds, and the sleep lets over a second of real time
        // pass, since the recorder measures the wall clock. Both are needed for the clip to count
        // as long enough.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(1100); // the recorder times by the wall clock
        touch(mic, MotionEvent.ACTION_UP);
        // "删除" shows that the clip was kept.
        assertEquals("删除", text(form, R.id.tv_voice_state));
        // Reads the private voiceFile field and writes bytes into that file, so the voice upload
        // has content.
        Field f = AddWorkActivity.class.getDeclaredField("voiceFile");
        f.setAccessible(true);
        Files.write(((File) f.get(add)).toPath(), "#!AMR\n".getBytes()); // what the microphone recorded

        File movie = new File(Environment.getExternalStorageDirectory(), "Movies/lesson.mp4");
        movie.getParentFile().mkdirs();
        // 2048 bytes show as "2.00KB" below (2048 / 1024 = 2.00).
        Files.write(movie.toPath(), new byte[2048]);
        Media.path = movie.getAbsolutePath();
        Robolectric.setupContentProvider(Media.class, "media");
        check(form, R.id.iv_video);
        // The video dialog's select button opens an ACTION_GET_CONTENT picker for a result.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick());
        Intent get = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        Intent picked = new Intent().setData(Uri.parse("content://media/external/video/media/7"));
        // Answers the picker with the video Uri; the screen reads the file path from "_data" and
        // shows the name and size.
        shadowOf(add).receiveResult(get, android.app.Activity.RESULT_OK, picked);
        assertEquals("lesson.mp4", text(form, R.id.tv_video_name));
        assertEquals("2.00KB", text(form, R.id.tv_video_size));
        View shot = form.findViewById(R.id.video_img);
        // A long press on the thumbnail opens a dialog whose delete entry removes the video; after
        // that, a long press is no longer handled.
        assertTrue(shot.performLongClick());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick());
        assertFalse(shot.performLongClick()); // a deleted video has nothing to look at
        // Picking again after the delete fills the video in once more.
        shadowOf(add).receiveResult(get, android.app.Activity.RESULT_OK, picked);
        assertEquals("lesson.mp4", text(form, R.id.tv_video_name));

        click(form, R.id.tv_right);
        waitFor("sent", add::isFinishing);
        Store.Homework h = server.store().homeworks.get(2);
        assertEquals("音阶练习", h.topic);
        // One work entry per recipient, six in all.
        assertEquals(6, server.store().worksOf(h.id).size());
        List<Integer> types = new ArrayList<>();
        for (Store.Attachment a : h.attachments) types.add(a.type);
        types.sort(null);
        // Type 1 is the voice clip, as the detail test finds it. The two 2s and the 3 are expected
        // to match the two photos and the video.
        assertEquals("[1, 2, 2, 3]", types.toString());
        waitFor("listed", () -> rv.getAdapter().getItemCount() == 2 && text(row(rv, 0), R.id.tv_name).equals("音阶练习"));
        // With every student chosen, the row reads "所有人" and the status reads 0 of 6.
        assertEquals("所有人", text(row(rv, 0), R.id.tv_student));
        assertEquals("0/6", text(row(rv, 0), R.id.tv_status));
    }

    @Test
    public void detailShowsTheHomeworkAndASubmissionIsReviewed() throws Exception {
        CourseActivity page = classPage();
        RecyclerView list = rv(fragment(page, WorkFragment.class));
        waitFor("homework", () -> list.getAdapter().getItemCount() == 1);
        String voice = null;
        // Takes the URL of homework 401's type-1 attachment and gives the shadow player a 12500 ms
        // duration for it. The detail then shows "12'", the whole seconds of 12.5 s.
        for (Store.Attachment a : server.store().homework(401).attachments) if (a.type == 1) voice = Store.url(a.path);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(12500, 0));
        clickRow(list, 0);
        ClassWorkDetailActivity detail = follow(page, ClassWorkDetailActivity.class);
        View d = root(detail);
        waitFor("detail", () -> text(d, R.id.tv_theme).equals("练习《小星星》"));
        assertEquals("所有人", text(d, R.id.tv_name));
        assertEquals("2/6", text(d, R.id.tv_status));
        assertEquals(1, rv(detail).getAdapter().getItemCount());
        // Homework 401 has a video, so its section is shown.
        assertEquals(View.VISIBLE, d.findViewById(R.id.cl_video).getVisibility());
        assertTrue(text(d, R.id.tv_video_name).endsWith(".mp4"));
        click(d, R.id.cl_video);
        VideoPlayerActivity player = follow(detail, VideoPlayerActivity.class);
        // Tapping the video plays the URL of the homework's third attachment.
        waitFor("homework video", () -> Store.url(server.store().homework(401).attachments.get(2).path).equals(playing(player)));
        assertEquals("12'", text(d, R.id.tv_voice_duration));
        RecyclerView students = (RecyclerView) d.findViewById(R.id.rv_students);
        assertEquals(6, students.getAdapter().getItemCount());

        clickRow(students, 0);
        WorkReplyDetailActivity work = follow(detail, WorkReplyDetailActivity.class);
        View w = root(work);
        waitFor("submission", () -> text(w, R.id.tv_work_name).equals("我的作业"));
        assertEquals("张小雨", text(w, R.id.tv_title));
        assertEquals("老师请看，我练好了。", text(w, R.id.tv_content));
        assertEquals(1, rv(work).getAdapter().getItemCount());
        // This submission has no review yet, so the review panel is hidden.
        assertEquals(View.GONE, w.findViewById(R.id.cl).getVisibility());

        // tv_right opens the review form for the same student.
        click(w, R.id.tv_right);
        WorkReplyActivity reply = follow(work, WorkReplyActivity.class);
        View r = root(reply);
        assertEquals("张小雨", text(r, R.id.tv_name));
        ((RatingBar) r.findViewById(R.id.rb)).setRating(4);
        type(r, R.id.et_theme, "评语");
        type(r, R.id.et_content, "节奏很稳，继续保持。");
        tapRow(rv(reply), 0);
        pickPhotos(reply, 1);
        // One picked photo plus one more cell in the grid.
        assertEquals(2, rv(reply).getAdapter().getItemCount());
        click(r, R.id.tv_right);
        waitFor("sent", reply::isFinishing);
        // Sending the review closes both the form and the submission screen.
        assertTrue(work.isFinishing());
        Store.Evaluation e = server.store().studentWork(501).evaluation;
        assertEquals(4, e.stars);
        assertEquals("节奏很稳，继续保持。", e.content);
        assertEquals(1, e.images.size());
    }

    @Test
    public void reviewedSubmissionShowsTheTeachersReview() {
        // Opens submission 502 directly by its extras, storing the login token first because the
        // login flow is skipped.
        Intent i = new Intent().putExtra("id", 502).putExtra("name", "王子涵");
        SharePreferencesUtils.put(App.getInstance(), "token", loginToken());
        WorkReplyDetailActivity work = start(WorkReplyDetailActivity.class, i);
        View w = root(work);
        waitFor("review", () -> w.findViewById(R.id.cl).getVisibility() == View.VISIBLE);
        assertEquals("李明", text(w, R.id.tv_teacher_name));
        assertEquals(4f, ((RatingBar) w.findViewById(R.id.rb)).getRating(), 0f);
        assertEquals("手型有进步，节奏再稳一些。", text(w, R.id.tv_comment_content));
        // An already reviewed submission shows no review action.
        assertEquals("", text(w, R.id.tv_right));
    }

    @Test
    public void noRecipientsRefusesSendingAndShortRecordingsAreDropped() throws Exception {
        SharePreferencesUtils.put(App.getInstance(), "token", loginToken());
        // Starts the add screen directly for class 11 and class hour 205.
        AddWorkActivity add = start(AddWorkActivity.class, new Intent().putExtra("classId", 11).putExtra("classHourId", 205));
        View form = root(add);
        click(form, R.id.iv_add);
        ContractActivity contacts = follow(add, ContractActivity.class);
        waitFor("students", () -> rv(contacts).getAdapter().getItemCount() == 6);
        click(root(contacts), R.id.tv_all);
        // A second select-all clears every tick, and the label goes back to "全选".
        click(root(contacts), R.id.tv_all);
        assertEquals("全选", text(root(contacts), R.id.tv_all));
        click(root(contacts), R.id.tv_right);
        // Confirming with nobody ticked still closes the picker.
        assertTrue(contacts.isFinishing());

        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        check(form, R.id.iv_voice);
        touch(form.findViewById(R.id.iv_voice_record), MotionEvent.ACTION_DOWN);
        // A press released at once is too short: the clip is dropped with a toast, and the state
        // text returns to its prompt.
        touch(form.findViewById(R.id.iv_voice_record), MotionEvent.ACTION_UP);
        assertEquals("录制时间过短", ShadowToast.getTextOfLatestToast());
        assertEquals("长按开始录制", text(form, R.id.tv_voice_state));

        type(form, R.id.et_theme, "主题");
        type(form, R.id.et_content, "内容");
        click(form, R.id.tv_right);
        assertEquals("收件人不能为空", ShadowToast.getTextOfLatestToast());
        // Only the two seeded homeworks remain, so nothing was sent.
        assertEquals(2, server.store().homeworks.size());
    }

    @Test
    public void contactsAreSortedAndTaggedByPinyinInitialOthersLast() {
        List<FindStudentBean.StudentListEntity> l = new ArrayList<>();
        for (String n : new String[]{"张三", "9号", "阿明", "bob", "吕布", "周杰"}) {
            FindStudentBean.StudentListEntity e = new FindStudentBean.StudentListEntity();
            e.setStudentName(n);
            l.add(e);
        }
        // setmSourceDatas is expected to sort the given list in place and set each entry's tag to
        // its pinyin initial. Names not starting with a letter are tagged "#" and placed last,
        // which is why "9号" ends the list and "张三" comes before "周杰" under Z.
        new IndexBar(App.getInstance(), null).setmSourceDatas(l);
        List<String> order = new ArrayList<>();
        for (FindStudentBean.StudentListEntity e : l) order.add(e.getSuspensionTag() + e.getStudentName());
        assertEquals("[A阿明, Bbob, L吕布, Z张三, Z周杰, #9号]", order.toString());
    }
}
