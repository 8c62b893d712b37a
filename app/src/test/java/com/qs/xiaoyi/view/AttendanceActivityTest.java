/*
 * Tests the attendance screen of one class, reached through its class detail, by reading the texts
 * the list shows and comparing them with the state the server records per class, lesson and
 * student. The first test marks students one row at a time; the second uses the multi-select bar,
 * its select-all and the lesson picker. As these asserts pair them, the server records 1 after
 * check-in, 2 after absent, 3 after leave and 0 for an untouched student.
 */
package com.qs.xiaoyi.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.view.classes.ClassesInfoActivity;
import com.qs.xiaoyi.view.classes.attendance.AttendanceActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * A 1000dp-tall screen keeps all six rows attached as children, which row() needs to find them.
 */
@Config(qualifiers = "h1000dp")
public class AttendanceActivityTest extends ClassTestBase {
    /**
     * Texts of a row not yet marked, after the name: its three buttons for absent, leave and
     * check-in.
     */
    private static final String OPEN = "\n缺勤\n请假\n签到\n";
    private AttendanceActivity attendance;
    private RecyclerView list;

    @Test
    public void eachRowChecksInMarksLeaveOrAbsentAndTheStudentMovesUnderTheSeparator() throws Exception {
        open();
        // Four rows still open, then the two already handled.
        assertEquals("张小雨" + OPEN + "刘一诺" + OPEN + "陈可欣" + OPEN + "杨浩然" + OPEN + "王子涵\n已请假\n赵梓萱\n已完成\n", texts(list));

        row(list, "张小雨").findViewById(R.id.btn_sign).performClick();
        waitFor(() -> texts(list).contains("张小雨\n已签到"));
        row(list, "刘一诺").findViewById(R.id.btn_leave).performClick();
        waitFor(() -> texts(list).contains("刘一诺\n已请假"));
        row(list, "陈可欣").findViewById(R.id.btn_absence).performClick();
        waitFor(() -> texts(list).contains("陈可欣\n已缺勤"));
        // The only row still open now leads the list and the marked rows follow it.
        assertEquals("杨浩然" + OPEN + "张小雨\n已签到\n陈可欣\n已缺勤\n王子涵\n已请假\n刘一诺\n已请假\n赵梓萱\n已完成\n", texts(list));
        assertEquals(1, server.attendanceState(11, 5, 101));
        assertEquals(3, server.attendanceState(11, 5, 103));
        assertEquals(2, server.attendanceState(11, 5, 104));
        assertEquals(0, server.attendanceState(11, 5, 105));
    }

    @Test
    public void severalAtOnceWithSelectAllAndAnotherLessonFromThePicker() throws Exception {
        open();
        attendance.findViewById(R.id.btn_multi).performClick();
        // With nobody chosen the press only shows a toast.
        bar(R.id.btn_sign).performClick(); // nobody chosen
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请至少选择一个学生", ShadowToast.getTextOfLatestToast());

        row(list, "张小雨").performClick();
        row(list, "杨浩然").performClick();
        assertEquals("已选2人", text(R.id.tv_attendance_count));
        bar(R.id.btn_absence).performClick();
        waitFor(() -> texts(list).contains("杨浩然\n已缺勤"));
        assertEquals(2, server.attendanceState(11, 5, 101));
        assertEquals(2, server.attendanceState(11, 5, 105));

        attendance.findViewById(R.id.btn_multi).performClick();
        // Select-all gives a count of 2, the two rows still unmarked, so rows already marked are
        // left out.
        bar(R.id.tv_title).performClick(); // 全选
        assertEquals("已选2人", text(R.id.tv_attendance_count));
        bar(R.id.btn_sign).performClick();
        // The two just checked in lead the list.
        waitFor(() -> texts(list).startsWith("刘一诺\n已签到\n陈可欣\n已签到\n"));
        assertEquals(1, server.attendanceState(11, 5, 103));
        assertEquals(1, server.attendanceState(11, 5, 104));

        attendance.findViewById(R.id.toolbar).performClick();
        // Wheel value 3 gives the title 第4节课, so the picker's values are zero-based lesson
        // positions.
        pick(ShadowDialog.getLatestDialog(), 3);
        waitFor(() -> text(R.id.tv_toolbar_title).equals("第4节课") && texts(list).contains("陈可欣\n已请假"));
        assertEquals("张小雨\n已签到\n王子涵\n已签到\n刘一诺\n已签到\n杨浩然\n已签到\n赵梓萱\n已签到\n陈可欣\n已请假\n", texts(list));
    }

    /** From the class list: 钢琴启蒙A班, 考勤 (its current lesson, 5). */
    private void open() throws Exception {
        // The screen opens on the class's current lesson, which the title check below confirms.
        ClassesInfoActivity info = openClass("钢琴启蒙A班");
        info.findViewById(R.id.btn_attendance).performClick();
        attendance = launch(nextStarted(info));
        list = attendance.findViewById(R.id.rv_content_list);
        waitFor(() -> texts(list).contains("张小雨"));
        assertEquals("第5节课", text(R.id.tv_toolbar_title));
    }

    /**
     * Looks inside the multi-select bar only, because each row also has views with the same button
     * ids.
     */
    private View bar(int id) {
        return attendance.findViewById(R.id.ll_attendance_handler).findViewById(id);
    }

    private String text(int id) {
        return ((TextView) attendance.findViewById(id)).getText().toString();
    }
}
