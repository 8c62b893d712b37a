/*
 * Robolectric tests of the today screen, run against the test server's seeded store. One checks
 * the rows the screen lists, then taps a class row and follows the started intent into the
 * attendance screen. The other deletes today's lessons from the store first and expects only the
 * empty-state row.
 */
package com.qs.xiaoyi.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.server.Store;
import com.qs.xiaoyi.view.classes.attendance.AttendanceActivity;
import com.qs.xiaoyi.view.today.TodayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TodayActivityTest extends ClassTestBase {

    @Test
    public void todayListsTheClassesWithTheirLeaveStudentsAndAClassOpensItsAttendance() throws Exception {
        // Login comes before the activity is built, so the screen's first load runs as a logged-in
        // user.
        loggedIn();
        TodayActivity today = Robolectric.buildActivity(TodayActivity.class).setup().get();
        RecyclerView list = today.findViewById(R.id.rv_content_list);
        // The list fills asynchronously, so the test waits for the last class's name before
        // comparing the whole text.
        waitFor(() -> texts(list).contains("声乐提高班"));
        // The joined text ends each line with a newline: the first class with its lesson number
        // and one student on leave, then the second class with none.
        assertEquals("钢琴启蒙A班\n第5节课\n王子涵\n已请假\n声乐提高班\n第3节课\n", texts(list));

        row(list, "钢琴启蒙A班").findViewById(R.id.ll_base_item).performClick();
        // The tap only records the intent under Robolectric; launch builds the attendance activity
        // from it.
        Intent next = nextStarted(today);
        assertEquals(AttendanceActivity.class.getName(), next.getComponent().getClassName());
        AttendanceActivity attendance = launch(next);
        RecyclerView students = attendance.findViewById(R.id.rv_content_list);
        // The attendance list also loads asynchronously, so the test waits for a student's name
        // before reading the toolbar.
        waitFor(() -> texts(students).contains("张小雨"));
        assertTrue(texts(attendance.findViewById(R.id.toolbar)).contains("第5节课"));
        assertTrue(texts(students).contains("王子涵\n已请假"));
    }

    @Test
    public void aDayWithoutClassesShowsTheEmptyView() throws Exception {
        Store s = server.store();
        // The store is read and changed only while holding its monitor, as the other tests here
        // also do.
        synchronized (s) {
            // Removes every lesson whose start falls on today's local date.
            s.lessons.removeIf(l -> l.start.toLocalDate().equals(LocalDate.now()));
        }
        // The edit happens before login and setup, so the screen's first load already sees no
        // lessons.
        loggedIn();
        TodayActivity today = Robolectric.buildActivity(TodayActivity.class).setup().get();
        waitFor(() -> texts(today.findViewById(R.id.rv_content_list)).equals("暂无数据\n"));
    }
}
