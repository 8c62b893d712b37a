/*
 * Drives the attendance tab of class 11's page and checks each tap against the attendance state
 * the server stores, not only against what the list shows.
 */
package com.qs.xiaoyi;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qs.xiaoyi.server.Store;
import com.qs.xiaoyi.ui.fragment.course.AttendanceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Attendance of class 11's lesson of today (lesson 5): sign in, absent, then "全勤" for the rest. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest extends CourseTestBase {

    /**
     * Reads the stored state of one student for class 11, lesson 5, straight from the in-process
     * server.
     */
    private static int state(int student) {
        return server.attendanceState(11, 5, student);
    }

    @Test
    public void signInMarkAbsentThenFullAttendanceAreStored() {
        View tab = fragment(classPage(), AttendanceFragment.class);
        RecyclerView rv = rv(tab);
        // Six students are listed, and row 1 (student 102) is already on leave before anything is
        // tapped.
        waitFor("students", () -> rv.getAdapter().getItemCount() == 6);
        assertEquals("张小雨", text(row(rv, 0), R.id.tv_name));
        assertEquals("第5节课", text(row(rv, 0), R.id.tv_course));
        assertEquals("已请假", text(row(rv, 1), R.id.tv_enter));

        click(row(rv, 0), R.id.tv_enter);
        // Both must hold: the server has stored the sign-in, and the row has been redrawn with its
        // new label.
        waitFor("signed in", () -> state(101) == Store.CHECKIN && text(row(rv, 0), R.id.tv_enter).equals("已签到"));
        click(row(rv, 2), R.id.tv_lose);
        waitFor("absent", () -> state(103) == Store.ABSENT && row(rv, 2).findViewById(R.id.tv_lose).getVisibility() == View.GONE);
        assertEquals("缺勤", text(row(rv, 2), R.id.tv_enter));

        click(tab, R.id.tv_all);
        waitFor("全勤", () -> "全勤成功".equals(ShadowToast.getTextOfLatestToast()));
        // 全勤 signs in only the students who had no state, 104 to 106; the leave of 102 and the
        // absence of 103 are kept, as the next two checks show.
        for (int id = 104; id <= 106; id++) assertEquals(Store.CHECKIN, state(id));
        assertEquals(Store.LEAVE, state(102));
        assertEquals(Store.ABSENT, state(103));
        // (not the last row: scrolling to the bottom would load page 2 meanwhile)
        waitFor("list reloaded", () -> text(row(rv, 3), R.id.tv_enter).equals("已签到"));
    }
}
