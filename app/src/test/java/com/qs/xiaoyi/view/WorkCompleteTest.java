/*
 * Robolectric tests of evaluating a student's homework submission, reached either from a lesson's
 * homework detail or from the message tab. The evaluate helper drives the progress screen: it taps
 * the toolbar menu, picks a star, types the text, taps the menu again and waits for the evaluation
 * block. The work helper reads the server's store directly to check what the UI changed. Tests
 * extend ClassScreenTest, whose openClassRow, chooseLesson and opened are used here.
 */
package com.qs.xiaoyi.view;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.server.Store;
import com.qs.xiaoyi.view.classes.work.ProgressActivity;
import com.qs.xiaoyi.view.classes.work.WorkActivity;
import com.qs.xiaoyi.widget.RatingBar;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WorkCompleteTest extends ClassScreenTest {

    /** Evaluates the submission shown on the student's homework screen; returns its evaluation block. */
    private static View evaluate(Activity progress, int stars, String text) {
        // This reference is taken before the first tap; the helper looks the menu up again for the
        // second tap.
        View menu = progress.findViewById(R.id.tv_toolbar_menu);
        // Tapping before the submission's content has loaded would act on an empty screen.
        waitFor(() -> texts(progress.findViewById(R.id.tv_work_complete_content)).length() > 0);
        // The first menu tap must show the star bar and text field that are filled next; the
        // second tap submits.
        tap(menu);
        // RatingBar children are indexed from zero, so stars = 5 taps child 4 and stars = 3 taps
        // child 2.
        tap(((RatingBar) progress.findViewById(R.id.work_star)).getChildAt(stars - 1));
        ((EditText) progress.findViewById(R.id.et_work_content)).setText(text);
        tap(progress.findViewById(R.id.tv_toolbar_menu));
        // Polls until the evaluation block can be found, then waits for the typed text inside it.
        waitFor(() -> progress.findViewById(R.id.ll_evaluation) != null);
        View evaluation = progress.findViewById(R.id.ll_evaluation);
        waitForText(evaluation, text);
        // After evaluating, the test requires the toolbar menu to be hidden.
        assertFalse(progress.findViewById(R.id.tv_toolbar_menu).isShown());
        return evaluation;
    }

    private Store.StudentWork work(int id) {
        Store s = server.store();
        // Reads under the store's monitor, matching how the tests change the store.
        synchronized (s) {
            return s.studentWork(id);
        }
    }

    /** The detail of the seeded homework of lesson 4, opened from its list. */
    private static RecyclerView homework401(WorkActivity host) {
        // Lesson 4 holds the seeded homework whose list row and detail are checked below.
        chooseLesson(host, 4);
        RecyclerView list = host.findViewById(R.id.rv_content_list);
        waitForText(list, "练习《小星星》");
        // Before any evaluation in the test, the list row reports two of six students done.
        assertTrue(texts(list).contains("作业完成情况：2/6"));
        tap(row(list, "练习《小星星》"));
        // The detail is a fragment of the same activity, found by its tag, not a new activity.
        RecyclerView rows = host.getSupportFragmentManager().findFragmentByTag("workDetailFragment").getView().findViewById(R.id.rv_content_list);
        // Eleven adapter items are expected for this homework; waiting on the count lets later
        // text checks see the full list.
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        return rows;
    }

    @Test
    public void aStudentsSubmittedHomeworkFromTheHomeworkDetailIsEvaluated() throws Exception {
        WorkActivity host = openClassRow(R.id.ll_classes_work);
        RecyclerView rows = homework401(host);
        String shown = rows(rows);
        // The message argument of assertTrue prints the whole detail text if the check fails.
        assertTrue(shown, shown.startsWith("\n3''\n\nwork/") && shown.contains("作业完成情况：2/6\n张小雨 已完成\n刘一诺 未完成"));
        assertTrue(shown, shown.endsWith("王子涵 已评价\n"));

        tap(row(rows, "张小雨"));
        // Tapping a completed student's row must start the progress screen.
        Activity progress = launch(nextStarted(host));
        assertEquals(ProgressActivity.class, progress.getClass());
        waitForText(progress.findViewById(R.id.tv_work_complete_content), "老师请看，我练好了。");
        RecyclerView attachments = progress.findViewById(R.id.rv_content_list);
        waitFor(() -> attachments.getChildCount() == 1);
        assertNotNull(attachments.getChildAt(0).findViewById(R.id.iv_work_detail_picture));
        // Before evaluating, the evaluation block exists but is hidden.
        assertFalse(progress.findViewById(R.id.ll_evaluation).isShown());

        evaluate(progress, 5, "很好，继续保持");
        // Checks on the server's store that submission 501 took the evaluation with the chosen
        // five stars.
        assertEquals(3, work(501).status);
        assertEquals(5, work(501).evaluation.stars);
        // opened is paused and resumed before the detail row is expected to read as evaluated.
        opened.pause().resume();
        waitFor(() -> rows(rows).contains("张小雨 已评价"));
    }

    @Test
    public void aHomeworkMessageOpensTheSubmissionWhoseEvaluationMarksTheMessage() throws Exception {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches the main screen to its message tab; its list is found by id only once the tab
        // has shown it.
        tap(main.findViewById(R.id.navigation_message));
        waitFor(() -> main.findViewById(R.id.rv_content_list) != null);
        RecyclerView messages = main.findViewById(R.id.rv_content_list);
        waitForText(messages, "未评价");
        // The tapped message is the one marked 未评价, which opens a submission.
        tap(row(messages, "未评价"));

        Activity progress = launch(nextStarted(main));
        evaluate(progress, 3, "节奏再稳一些");
        assertEquals(3, work(501).status);
        // Once the evaluation is saved, the message list must no longer contain the 未评价 marker.
        waitFor(() -> !texts(messages).contains("未评价"));
    }

    @Test
    public void anEvaluatedSubmissionShowsItsEvaluationAndAnUndoneOneOpensNothing() throws Exception {
        WorkActivity host = openClassRow(R.id.ll_classes_work);
        RecyclerView rows = homework401(host);
        tap(row(rows, "刘一诺"));
        // Waits on a condition that holds at once, then checks that tapping an undone student
        // started no activity.
        waitFor(() -> true);
        assertNull(shadowOf(host).getNextStartedActivity());

        tap(row(rows, "王子涵"));
        Activity progress = launch(nextStarted(host));
        // An already evaluated submission opens with its stored evaluation text shown.
        waitForText(progress.findViewById(R.id.ll_evaluation), "手型有进步，节奏再稳一些。");
        assertFalse(progress.findViewById(R.id.tv_toolbar_menu).isShown());
        RatingBar stars = progress.findViewById(R.id.rb_score);
        // Clicking a star of the shown score must leave it unchanged: the fifth star keeps the
        // empty-star drawable.
        stars.getChildAt(4).performClick();
        assertEquals(R.drawable.star_empty, shadowOf(((ImageView) stars.getChildAt(4)).getDrawable()).getCreatedFromResId());
    }
}
