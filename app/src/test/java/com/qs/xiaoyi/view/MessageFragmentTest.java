/*
 * Tests the message tab of the main screen against messages held by the server. The badge dot and
 * each message's read status are read directly from the view and from the store. One test taps a
 * message to mark it read, then a new submission and one polling run raise the dot again and post
 * one notification. The others check paging, where a notice opens nothing, and that grading
 * homework from a message updates its row.
 */
package com.qs.xiaoyi.view;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.qs.xiaoyi.AppTestBase;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.server.Seed;
import com.qs.xiaoyi.server.Store;
import com.qs.xiaoyi.server.StubServer;
import com.qs.xiaoyi.view.classes.work.ProgressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MessageFragmentTest extends AppTestBase {

    private MainActivity main;
    private RecyclerView list;

    /**
     * Waits until the adapter holds the given number of rows, since the list loads from the
     * server.
     */
    private void openMessages(int rows) throws Exception {
        loggedIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_message).performClick();
        list = main.findViewById(R.id.rv_content_list);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
    }

    /** The dot on the message tab: "" shown, null hidden. */
    private String dot() {
        // Both fields are private, so they are read by reflection.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(main, "badgeView"), "badgeText");
    }

    private int status(int messageId) {
        Store s = server.store();
        // Reads the messages while holding the store's monitor.
        synchronized (s) {
            for (Store.Message m : s.messages) if (m.id == messageId) return m.status;
        }
        // An unknown id fails with that id as the message.
        throw new AssertionError(messageId);
    }

    @Test
    public void tapMarksReadLowersTheCountAndPollingRaisesItAgain() throws Exception {
        openMessages(3);
        assertTrue(texts(list.getChildAt(0)).contains("张小雨提交了作业"));
        waitFor(() -> "".equals(dot()));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_is_read).getVisibility());

        list.getChildAt(0).performClick();
        // The click starts the activity at once, so no waiting is needed.
        Intent work = shadowOf(main).getNextStartedActivity();
        assertEquals(ProgressActivity.class.getName(), work.getComponent().getClassName());
        assertEquals(101, work.getIntExtra(ProgressActivity.STUDENT_ID, 0));
        assertEquals(401, work.getIntExtra(ProgressActivity.HOMEWORK_ID, 0));
        // The dot clears once the server has marked the message read, which is status 1.
        waitFor(() -> dot() == null);
        assertEquals(1, status(701));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_is_read).getVisibility());

        // One new submission and one polling command bring the dot back and post exactly one
        // notification.
        StubServer.submitHomework(401, 103, "练习", "交作业", Seed.png(0xFF0000));
        Robolectric.buildService(PollingService.class).startCommand(0, 1);
        waitFor(() -> "".equals(dot()));
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).size());
    }

    @Test
    public void noticeOpensNothingAndLaterPagesLoadOnScroll() throws Exception {
        // Eleven submissions, six for one homework and five for the other, plus the three existing
        // messages make 14; the first page shows 10.
        for (int i = 0; i < 11; i++) StubServer.submitHomework(i < 6 ? 401 : 402, 101 + i, "作业" + i, "内容", Seed.png(0x00FF00));
        openMessages(10);
        list.scrollToPosition(9);
        // Scrolling to the tenth row loads the next page.
        waitFor(() -> list.getAdapter().getItemCount() == 14);

        list.scrollToPosition(13);
        waitFor(() -> list.findViewHolderForAdapterPosition(13) != null);
        View notice = list.findViewHolderForAdapterPosition(13).itemView;
        assertTrue(texts(notice).contains("系统通知"));
        notice.performClick();
        // null means no activity was started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void homeworkEvaluatedFromAMessageShowsEvaluatedInTheList() throws Exception {
        openMessages(3);
        assertTrue(texts(list.getChildAt(0)).contains("未评价"));
        list.getChildAt(0).performClick();
        ProgressActivity work = launch(shadowOf(main).getNextStartedActivity());
        waitFor(() -> texts(work.findViewById(R.id.fl_manager_content)).contains("老师请看，我练好了。"));
        work.findViewById(R.id.tv_toolbar_menu).performClick();
        // Runs the main-looper work from the first menu press before the text is entered.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) work.findViewById(R.id.et_work_content)).setText("节奏很稳。");
        work.findViewById(R.id.tv_toolbar_menu).performClick();
        // The list on the main screen shows the new evaluation without reopening it.
        waitFor(() -> texts(list.getChildAt(0)).contains("已评价"));
    }
}
