/*
 * Follows the class's student list to one student's detail, which shows counts for check-in, leave
 * and absence and the student's parents. A parent's phone number can be masked and shown again,
 * and tapping its call icon starts a dial intent. Back returns to the student list.
 */
package com.qs.xiaoyi.view;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.view.classes.ClassesInfoActivity;
import com.qs.xiaoyi.view.classes.student.StudentActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A tall screen keeps all six student rows attached, so row() and the child count see all of them.
 */
@Config(qualifiers = "h1000dp")
public class StudentTest extends ClassTestBase {

    @Test
    public void theClassStudentsLeadToAStudentsCountsAndParentsWhosePhoneHidesShowsAndDials() throws Exception {
        ClassesInfoActivity info = openClass("钢琴启蒙A班");
        info.findViewById(R.id.ll_classes_student).performClick();
        StudentActivity students = launch(nextStarted(info));
        RecyclerView list = students.findViewById(R.id.rv_content_list);
        waitFor(() -> texts(list).contains("赵梓萱"));
        assertEquals(6, list.getChildCount());
        assertEquals("刘一诺\n性别：女\n年龄：8岁\n", texts(row(list, "刘一诺")));

        row(list, "刘一诺").performClick();
        // The detail reuses the list id, so the view is looked up again each time.
        waitFor(() -> texts(students.findViewById(R.id.rv_content_list)).contains("刘妈妈"));
        View detail = students.getWindow().getDecorView();
        // Counts of 3 check-ins, 0 leaves and 1 absence for this student.
        assertTrue(texts(detail), texts(detail).contains("学生详情\n刘一诺\n性别：女\n年龄8岁\n3\n签到\n0\n请假\n1\n缺勤\n"));
        RecyclerView parents = students.findViewById(R.id.rv_content_list);
        assertEquals("刘爸爸\n父亲\n13700000004\n刘妈妈\n母亲\n13600000005\n", texts(parents));

        View father = row(parents, "刘爸爸");
        // The first press masks the middle four digits; the second shows the full number again.
        father.findViewById(R.id.iv_show_number).performClick();
        assertEquals("刘爸爸\n父亲\n137****0004\n", texts(father));
        father.findViewById(R.id.iv_show_number).performClick();
        assertEquals("刘爸爸\n父亲\n13700000004\n", texts(father));

        father.findViewById(R.id.iv_call_number).performClick();
        Intent dial = nextStarted(students);
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000004", dial.getDataString());

        students.onBackPressed();
        // Back leaves the detail and the same list id shows the students again.
        waitFor(() -> texts(students.findViewById(R.id.rv_content_list)).contains("赵梓萱"));
    }
}
