/*
 * Opens one class from the list and checks the texts of its detail, then taps each of its four
 * entries and checks which activity is started and that the class passed along as a serializable
 * extra has id 11.
 */
package com.qs.xiaoyi.view;

import android.content.Intent;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.view.classes.ClassesInfoActivity;
import com.qs.xiaoyi.view.classes.ClassesResponse;
import com.qs.xiaoyi.view.classes.assess.AssessActivity;
import com.qs.xiaoyi.view.classes.attendance.AttendanceActivity;
import com.qs.xiaoyi.view.classes.student.StudentActivity;
import com.qs.xiaoyi.view.classes.work.WorkActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ClassesTest extends ClassTestBase {

    @Test
    public void aClassOfTheListShowsItsDetailWhoseFourEntriesOpenTheirScreensForIt() throws Exception {
        ClassesInfoActivity info = openClass("钢琴启蒙A班");
        // The class name appears twice, once in the toolbar and once in the header; progress reads
        // 4 of 12.
        assertEquals("钢琴启蒙A班\n钢琴启蒙A班\n课程：\n少儿钢琴启蒙\n教师：\n李明\n教务：\n王教务\n课程进度：\n4/12\n考勤\n班级学生\n课后作业\n课堂评价\n",
                texts(info.getWindow().getDecorView()));

        int[] entries = {R.id.btn_attendance, R.id.ll_classes_student, R.id.ll_classes_work, R.id.ll_classes_assess};
        Class<?>[] screens = {AttendanceActivity.class, StudentActivity.class, WorkActivity.class, AssessActivity.class};
        // entries[i] pairs with screens[i]; nextStarted removes each intent, so the next pass sees
        // only the new start.
        for (int i = 0; i < entries.length; i++) {
            info.findViewById(entries[i]).performClick();
            Intent next = nextStarted(info);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(11, ((ClassesResponse) next.getSerializableExtra(ClassesInfoActivity.CLASSES)).getClassId());
        }
    }
}
