/*
 * Tests the 消息 tab against the in-process server. It covers the list of submitted homework with
 * each entry's review state, a review given with stars, text and a photo, the 作业情况 overview with a
 * review's detail and a reply, and the loading of page 2. Each screen an activity starts is built
 * from the intent that activity recorded. The rv and row helpers here take a root view and poll
 * until the holder exists, because list answers arrive from io threads.
 */
package com.qs.xiaoyi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;

import com.qs.xiaoyi.base.App;
import com.qs.xiaoyi.server.Seed;
import com.qs.xiaoyi.server.Store;
import com.qs.xiaoyi.ui.activity.MessageDetailActivity;
import com.qs.xiaoyi.ui.activity.WorkDetailActivity;
import com.qs.xiaoyi.ui.activity.WorkReplyActivity;
import com.qs.xiaoyi.ui.activity.WorkReplyDetailActivity;

import me.iwf.photopicker.PhotoPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 消息 tab: submitted homework, paged; the 作业情况 overview; a submission's detail and its review.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends ClassicTestBase {

    /** The main screen on its 消息 tab, once the first page has arrived. */
    private View messages() {
        // Index 1 is the fragment that the 消息 radio shows, by its order in the fragment manager.
        View message = mainTab(R.id.rb_message, 1);
        waitFor("messages", () -> rv(message).getAdapter().getItemCount() > 0);
        return message;
    }

    private static RecyclerView rv(View root) {
        return root.findViewById(R.id.rv);
    }

    private static View row(View root, int position) {
        // Idles the looper until the holder at that position is bound, then looks it up again to
        // return its view.
        waitFor("row " + position, () -> rv(root).findViewHolderForAdapterPosition(position) != null);
        return rv(root).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String name(int studentId) {
        return server.store().student(studentId).name;
    }

    @Test
    public void submissionIsReviewedFromTheListAndThenShowsReviewed() throws Exception {
        View message = messages();
        assertEquals(2, rv(message).getAdapter().getItemCount());
        assertEquals("未评价", text(row(message, 0), R.id.tv_status));
        assertEquals("已评价", text(row(message, 1), R.id.tv_status));

        // Row 0 is student 101's work 501, which has not been reviewed yet.
        row(message, 0).performClick();
        MessageDetailActivity detail = start(MessageDetailActivity.class, nextStarted(main.get(), MessageDetailActivity.class));
        View d = detail.getWindow().getDecorView();
        waitFor("detail", () -> text(d, R.id.tv_title).equals(name(101)));
        assertEquals("我的作业", text(d, R.id.tv_work_name));
        assertEquals("老师请看，我练好了。", text(d, R.id.tv_content));
        waitFor("student image", () -> rv(d).getAdapter().getItemCount() == 1);

        click(d, R.id.tv_right);
        WorkReplyActivity reply = start(WorkReplyActivity.class, nextStarted(detail, WorkReplyActivity.class));
        View r = reply.getWindow().getDecorView();
        assertEquals(name(101), text(r, R.id.tv_name));
        type(r, R.id.et_theme, "很好");
        type(r, R.id.et_content, "节奏稳定，继续保持。");
        ((RatingBar) r.findViewById(R.id.rb)).setRating(5);
        // Row 0 of the reply's image list is the add tile; it is tapped with a down and an up at a
        // point 5 px inside it, rather than with performClick.
        View add = row(r, 0);
        long t = SystemClock.uptimeMillis();
        rv(r).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, add.getLeft() + 5, add.getTop() + 5, 0));
        rv(r).dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, add.getLeft() + 5, add.getTop() + 5, 0));
        // The picker itself is not run: a file written to the cache is returned as its only
        // selection through the PhotoPicker extra, answering the intent that the tap started.
        File photo = new File(App.getInstance().getCacheDir(), "p.png");
        Files.write(photo.toPath(), Seed.png(0x00FF00));
        shadowOf(reply).receiveResult(shadowOf(reply).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(photo.getPath()))));
        click(r, R.id.tv_right);

        Store.StudentWork work = server.store().studentWork(501);
        // The review is read back from the server's record, so the stars, the text and the single
        // image are checked as they were stored.
        waitFor("review saved", () -> work.evaluation != null);
        assertEquals(5, work.evaluation.stars);
        assertEquals("节奏稳定，继续保持。", work.evaluation.content);
        assertEquals(1, work.evaluation.images.size());
        waitFor("screens closed", () -> reply.isFinishing() && detail.isFinishing());

        // Pausing and resuming the main activity makes the tab ask for its list again, so row 0
        // can show the new state.
        main.pause().resume();
        waitFor("shown reviewed", () -> text(row(message, 0), R.id.tv_status).equals("已评价"));
    }

    @Test
    public void overviewOpensASubmissionWithItsReviewAndRepliesToAnother() {
        View message = messages();
        waitFor("unread dot", () -> message.findViewById(R.id.tv_point).getVisibility() == View.VISIBLE);
        click(message, R.id.ll_work_detail);
        WorkDetailActivity overview = start(WorkDetailActivity.class, nextStarted(main.get(), WorkDetailActivity.class));
        View o = overview.getWindow().getDecorView();
        assertEquals("作业情况", text(o, R.id.tv_title));
        waitFor("overview", () -> rv(o).getAdapter().getItemCount() == 2);
        assertEquals(name(101), text(row(o, 0), R.id.tv_name));
        assertEquals("已评价", text(row(o, 1), R.id.tv_status));

        row(o, 1).performClick();
        WorkReplyDetailActivity detail = start(WorkReplyDetailActivity.class, nextStarted(overview, WorkReplyDetailActivity.class));
        View d = detail.getWindow().getDecorView();
        assertEquals(name(102), text(d, R.id.tv_title));
        waitFor("review", () -> text(d, R.id.tv_comment_content).equals("手型有进步，节奏再稳一些。"));
        assertEquals("小星星练习", text(d, R.id.tv_work_name));
        assertEquals(View.VISIBLE, d.findViewById(R.id.cl).getVisibility());
        // A delta of 0 means the rating must be exactly four stars.
        assertEquals(4f, ((RatingBar) d.findViewById(R.id.rb)).getRating(), 0f);

        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(row(o, 0), R.id.tv_reply);
        Intent reply = nextStarted(overview, WorkReplyActivity.class);
        // Replying from the overview targets row 0's submission, 501, not the reviewed one that
        // was just opened.
        assertEquals(501, reply.getIntExtra("classWorkReviewId", 0));
        assertEquals(name(101), reply.getStringExtra("studentName"));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // Four submissions with an image for homework 401 and five without for 402 add nine to the
        // seeded two, 11 in all: a full page of 10 and one more on page 2.
        for (int student = 103; student <= 106; student++) {
            server.submitHomework(401, student, "练习", "完成了", Seed.png(0x00FF00));
        }
        for (int student = 107; student <= 111; student++) {
            server.submitHomework(402, student, "哼鸣", "完成了");
        }
        View message = messages();
        settle(); // the page-1 answers of the start and of onResume both arrive before scrolling
        assertEquals(10, rv(message).getAdapter().getItemCount());
        // The list is scrolled to 5 and then to 9, with an idle between; reaching row 9, the last
        // of page 1, loads page 2.
        rv(message).scrollToPosition(5);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        rv(message).scrollToPosition(9);
        waitFor("page 2", () -> rv(message).getAdapter().getItemCount() == 11);
        rv(message).scrollToPosition(10);
        assertEquals("已评价", text(row(message, 10), R.id.tv_status));
    }
}
