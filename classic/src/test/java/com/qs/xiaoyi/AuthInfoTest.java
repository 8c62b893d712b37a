/*
 * Drives the auth-info screen through the main screen's mine tab against the test server. It saves
 * subjects, graduate school and years of practice, then asserts both what the teacher record in
 * the server store holds and what the screens show. Each helper opens one screen from the intent
 * the previous one started and waits until the seeded data has loaded before handing it back. The
 * tests can therefore chain them: auth info, subject chooser, assistant list. The tests then cover
 * a pull-to-refresh that keeps the picks, and the three-subject limit.
 */
package com.qs.xiaoyi;

import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qs.xiaoyi.server.Store;
import com.qs.xiaoyi.ui.activity.AuthInfoActivity;
import com.qs.xiaoyi.ui.activity.ChooseSchoolActivity;
import com.qs.xiaoyi.ui.activity.ChooseSubjectActivity;
import com.qs.xiaoyi.ui.activity.SelectAssistSubjectActivity;
import com.qs.xiaoyi.ui.activity.SelectMainSubjectActivity;
import com.qs.xiaoyi.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 信息认证 (AuthInfoActivity, from the 我 tab's 完善信息): subjects, graduate school, years of practice.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthInfoTest extends ClassicTestBase {

    /**
     * Looks the teacher up by PHONE on every call, so a waitFor condition sees each new save.
     */
    private static Store.Teacher teacher() {
        return server.store().teacherByMobile(PHONE);
    }

    /**
     * Opens tab index 2, taps ll_info and starts the activity the main screen launched. The seeded
     * school "北京师范大学" appearing is the sign that the profile has loaded.
     */
    private AuthInfoActivity authInfo() {
        View mine = mainTab(R.id.rb_mine, 2);
        click(mine, R.id.ll_info);
        AuthInfoActivity auth = start(AuthInfoActivity.class, nextStarted(main.get(), AuthInfoActivity.class));
        waitFor("auth info", () -> text(auth.getWindow().getDecorView(), R.id.tv_school).equals("北京师范大学"));
        return auth;
    }

    /**
     * Waits for the two seeded assistant subjects, which the tests below build on.
     */
    private static ChooseSubjectActivity subjects(AuthInfoActivity auth) {
        click(auth.getWindow().getDecorView(), R.id.ll_subject);
        ChooseSubjectActivity choose = start(ChooseSubjectActivity.class, nextStarted(auth, ChooseSubjectActivity.class));
        waitFor("my subjects", () -> text(choose.getWindow().getDecorView(), R.id.tv_support_subject).equals("乐理、视唱练耳"));
        return choose;
    }

    /** Opens the assistant-subject list (with the current ones picked) and taps the given rows. */
    private static SelectAssistSubjectActivity assist(ChooseSubjectActivity choose, int... rows) {
        click(choose.getWindow().getDecorView(), R.id.ll_support_subject);
        SelectAssistSubjectActivity select = start(SelectAssistSubjectActivity.class, nextStarted(choose, SelectAssistSubjectActivity.class));
        RecyclerView rv = select.findViewById(R.id.rv);
        // The list is ready once it holds its five rows.
        waitFor("assistant subjects", () -> rv.getAdapter().getItemCount() == 5);
        for (int row : rows) {
            // The wanted row may not be laid out yet, so the test waits for its view holder before
            // tapping.
            waitFor("row " + row, () -> rv.findViewHolderForAdapterPosition(row) != null);
            rv.findViewHolderForAdapterPosition(row).itemView.performClick();
            // Runs queued main-thread work so each tap's handler, and any toast, finishes before
            // the next tap.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return select;
    }

    /**
     * Finds a subject name by typeId in the store; an unknown id throws AssertionError with that
     * id, so the test fails instead of comparing against null.
     */
    private static String subjectName(int typeId) {
        for (Store.Subject s : server.store().subjects) {
            if (s.typeId == typeId) {
                return s.typeName;
            }
        }
        throw new AssertionError(typeId);
    }

    @Test
    public void subjectsSchoolAndYearsOfPracticeAreSaved() {
        AuthInfoActivity auth = authInfo();
        View a = auth.getWindow().getDecorView();
        // Before any change, the subject line reads "已选择".
        assertEquals("已选择", text(a, R.id.tv_subject));

        ChooseSubjectActivity choose = subjects(auth);
        View c = choose.getWindow().getDecorView();
        click(c, R.id.ll_main_subject);
        SelectMainSubjectActivity main = start(SelectMainSubjectActivity.class, nextStarted(choose, SelectMainSubjectActivity.class));
        RecyclerView rv = main.findViewById(R.id.rv);
        // Nine main subjects; the test waits until row 2 has been laid out.
        waitFor("main subjects", () -> rv.getAdapter().getItemCount() == 9 && rv.findViewHolderForAdapterPosition(2) != null);
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Picking a main subject closes the list at once, before the save reaches the server.
        assertTrue(main.isFinishing());
        // Row 2 is expected to be the subject of typeId 3, and its name must reach both the
        // store's lectureCourse and the chooser's text.
        waitFor("main subject saved", () -> subjectName(3).equals(teacher().lectureCourse)
                && text(c, R.id.tv_main_subject).equals(subjectName(3)));

        // Tapping row 2 adds "素描" to the two seeded subjects, making three.
        SelectAssistSubjectActivity select = assist(choose, 2);
        click(select.getWindow().getDecorView(), R.id.tv_right);
        waitFor("assistant subjects saved", () -> teacher().assistants.size() == 3);
        assertEquals(new HashSet<>(Arrays.asList("乐理", "视唱练耳", "素描")), new HashSet<>(teacher().assistants));
        // The chooser lists the assistant subjects joined with "、".
        waitFor("shown", () -> text(c, R.id.tv_support_subject).split("、").length == 3);

        click(a, R.id.ll_school);
        ChooseSchoolActivity school = start(ChooseSchoolActivity.class, nextStarted(auth, ChooseSchoolActivity.class));
        type(school.getWindow().getDecorView(), R.id.et_school, "中央音乐学院");
        click(school.getWindow().getDecorView(), R.id.tv_right);
        waitFor("school saved", () -> "中央音乐学院".equals(teacher().graduateFrom) && text(a, R.id.tv_school).equals("中央音乐学院"));

        click(a, R.id.ll_work_time);
        // The picker is set to offset 10, which is expected to save the year ten years before the
        // current one, followed by "年".
        ProfileTest.submitPicker(0, 10);
        String year = (DateUtil.getCurrentYear() - 10) + "年";
        waitFor("years of practice saved", () -> year.equals(teacher().workTime));
        assertEquals(year, text(a, R.id.tv_work_time));
    }

    @Test
    public void aPullToRefreshKeepsTheCurrentSubjectsPicked() {
        // Opens the assistant list without tapping any row.
        SelectAssistSubjectActivity select = assist(subjects(authInfo()));
        SwipeRefreshLayout swipe = select.findViewById(R.id.swipe_refresh);
        swipe.setRefreshing(true);
        // setRefreshing only shows the spinner and does not call the listener, so the test reads
        // the private mListener field and fires it itself.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        waitFor("reloaded", () -> !swipe.isRefreshing());
        ((RecyclerView) select.findViewById(R.id.rv)).findViewHolderForAdapterPosition(2).itemView.performClick();
        click(select.getWindow().getDecorView(), R.id.tv_right);
        waitFor("assistant subjects saved", () -> teacher().assistants.size() == 3);
    }

    @Test
    public void atMostThreeAssistantSubjects() {
        ChooseSubjectActivity choose = subjects(authInfo());
        // Row 2 is accepted as the third pick; row 3 would be a fourth and is refused with this
        // toast.
        SelectAssistSubjectActivity select = assist(choose, 2, 3);
        assertEquals("不要太贪心哦，最多选择3个哦", ShadowToast.getTextOfLatestToast());

        // These three taps are expected to clear every pick, including the two seeded ones and row
        // 2.
        for (int row = 0; row < 3; row++) {
            RecyclerView rv = select.findViewById(R.id.rv);
            rv.findViewHolderForAdapterPosition(row).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        click(select.getWindow().getDecorView(), R.id.tv_right);
        // Saving with nothing picked is refused with a toast, the store keeps the original two
        // subjects, and the screen stays open.
        assertEquals("请选择辅助科目", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("乐理", "视唱练耳"), teacher().assistants);
        assertFalse(select.isFinishing());
    }
}
