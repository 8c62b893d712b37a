/*
 * Exercises the comment tab of a class page against the test server, using the course helpers for
 * navigation, rows and photo picking. The first test writes a comment with two recipients, five
 * stars, text and two photos, then checks the stored record, the refreshed list and the detail
 * screen. The second seeds enough comments to force a second page, then posts a bus event and
 * checks that the reload replaces the paged list with a single first page.
 */
package com.qs.xiaoyi;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import com.qs.xiaoyi.component.RxBus;
import com.qs.xiaoyi.model.event.MsgEvent;
import com.qs.xiaoyi.server.Store;
import com.qs.xiaoyi.ui.activity.AddCommentActivity;
import com.qs.xiaoyi.ui.activity.CommentDetailActivity;
import com.qs.xiaoyi.ui.activity.ContractActivity;
import com.qs.xiaoyi.ui.activity.CourseActivity;
import com.qs.xiaoyi.ui.fragment.course.CommentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;

/**
 * Class comments of class 11: the list, writing one (recipients, stars, text, photos), its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentTest extends CourseTestBase {

    @Test
    public void addedCommentIsListedAndItsDetailShown() throws Exception {
        CourseActivity page = classPage();
        View tab = fragment(page, CommentFragment.class);
        RecyclerView rv = rv(tab);
        // The class starts with two seeded comments.
        waitFor("comments", () -> rv.getAdapter().getItemCount() == 2);
        assertEquals("注意坐姿。", text(row(rv, 0), R.id.tv_content));

        click(tab, R.id.tv_comment);
        AddCommentActivity add = follow(page, AddCommentActivity.class);
        View form = root(add);
        assertEquals("钢琴", text(form, R.id.tv_subject));
        click(form, R.id.iv_add);
        // The plus icon opens the contact picker, which lists six students; the test ticks the
        // first two.
        ContractActivity contacts = follow(add, ContractActivity.class);
        RecyclerView students = rv(contacts);
        waitFor("students", () -> students.getAdapter().getItemCount() == 6);
        click(row(students, 0), R.id.cb);
        click(row(students, 1), R.id.cb);
        click(root(contacts), R.id.tv_right);
        waitFor("recipients", () -> !text(form, R.id.tv_name).isEmpty());
        // Recipients come back comma-joined in no fixed order, so they are compared after sorting.
        assertEquals("[刘一诺, 陈可欣]", sorted(text(form, R.id.tv_name)));

        ((RatingBar) form.findViewById(R.id.rb)).setRating(5);
        type(form, R.id.et_content, "两位同学进步明显。");
        // Taps the first cell of the photo grid before picking two photos.
        tapRow(rv(add), 0);
        pickPhotos(add, 2);
        click(form, R.id.tv_right);
        waitFor("sent", add::isFinishing);
        // The new comment lands at index 2, after the two seeded ones.
        Store.Comment c = server.store().comments.get(2);
        // 103 and 104 are the ids of the two ticked students.
        assertEquals(new HashSet<>(Arrays.asList(103, 104)), new HashSet<>(c.studentIds));
        assertEquals(5, c.stars);
        assertEquals(2, c.images.size());

        // The list refreshes to three entries with the new comment on top.
        waitFor("listed", () -> rv.getAdapter().getItemCount() == 3 && text(row(rv, 0), R.id.tv_content).equals("两位同学进步明显。"));
        clickRow(rv, 0);
        CommentDetailActivity detail = follow(page, CommentDetailActivity.class);
        View d = root(detail);
        waitFor("detail", () -> text(d, R.id.tv_content).equals("两位同学进步明显。"));
        assertEquals("[刘一诺, 陈可欣]", sorted(text(d, R.id.tv_name)));
        assertEquals(5f, ((RatingBar) d.findViewById(R.id.rb)).getRating(), 0f);
        assertEquals("钢琴", text(d, R.id.tv_subject));
        assertEquals(2, rv(detail).getAdapter().getItemCount());
    }

    @Test
    public void reloadAfterAddingReplacesAPagedList() {
        Store s = server.store();
        // Locks the store while adding, since the server side reads the same lists.
        synchronized (s) {
            for (int i = 0; i < 10; i++) {
                Store.Comment c = new Store.Comment();
                // Ids from 620 keep clear of the seeded comments; class 11 and teacher 1 put them
                // on this class's list.
                c.id = 620 + i; c.classId = 11; c.teacherId = 1; c.content = "点评" + i; c.time = i;
                s.comments.add(c);
            }
        }
        RecyclerView rv = rv(fragment(classPage(), CommentFragment.class));
        // With 12 comments in all, the first page shows 10.
        waitFor("page 1", () -> rv.getAdapter().getItemCount() == 10);
        settle();
        // Bringing the last row into view loads page 2, giving 12 rows.
        waitFor("page 2", () -> row(rv, rv.getAdapter().getItemCount() - 1) != null && rv.getAdapter().getItemCount() == 12);
        row(rv, 0); // back at the top, so the reloaded page does not page on by itself
        settle();
        // A MsgEvent for class 11 makes the comment tab reload from page 1.
        RxBus.getDefault().post(new MsgEvent("", 11)); // a comment was added
        // screens of earlier tests still hear the bus, and their toasts may come later
        waitFor("reloaded", () -> ShadowToast.showedToast("发送成功"));
        // The reload must replace the list and not append to it, so the count drops back to 10.
        waitFor("page 1 again", () -> rv.getAdapter().getItemCount() == 10);
    }

    /**
     * Splits on commas and sorts, so "陈可欣,刘一诺" and "刘一诺,陈可欣" give the same string.
     */
    private static String sorted(String names) {
        String[] n = names.split(",");
        Arrays.sort(n);
        return Arrays.toString(n);
    }
}
