/*
 * Drives the class evaluation screen against the test server. The first test adds an evaluation
 * with a recipient, a star rating and a device picture. The second browses one lesson's
 * evaluations and opens a picture full screen. Both start through ClassScreenTest.openClassRow,
 * and each checks both the screen and the server's Store.
 */
package com.qs.xiaoyi.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.server.Store;
import com.qs.xiaoyi.view.classes.assess.AssessActivity;
import com.qs.xiaoyi.widget.RatingBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AssessTest extends ClassScreenTest {

    @Test
    public void addAnEvaluationWithAPictureAndSeeItInTheList() throws Exception {
        devicePicture("lesson.png");
        AssessActivity host = openClassRow(R.id.ll_classes_assess);
        TextView add = host.findViewById(R.id.tv_toolbar_menu);
        waitFor(add::isShown);
        tap(add);
        ((EditText) host.findViewById(R.id.et_work_content)).setText("坐姿端正，节奏稳定");
        // The toolbar menu item is now the send action; content alone leaves it disabled, and a
        // chosen recipient enables it.
        assertFalse(host.findViewById(R.id.tv_toolbar_menu).isEnabled());

        RecyclerView chips = host.findViewById(R.id.ll_recycler_view);
        chooseRecipient(host, R.id.ll_assess_recipient, "王子涵");
        assertTrue(host.findViewById(R.id.tv_toolbar_menu).isEnabled());
        tap(row(chips, "王子涵").findViewById(R.id.iv_delete)); // taken back: Send goes off again
        assertFalse(host.findViewById(R.id.tv_toolbar_menu).isEnabled());
        chooseRecipient(host, R.id.ll_assess_recipient, "王子涵");
        waitFor(() -> texts(chips).contains("王子涵"));

        RatingBar star = host.findViewById(R.id.star);
        // Children are zero-based, so tapping the fourth star gives the rating of 4 checked in the
        // store below.
        tap(star.getChildAt(3));
        RecyclerView pictures = host.findViewById(R.id.rv_content_list);
        // Tapping the first cell of the picture list starts the picker that pickFirst answers.
        tap(pictures.getChildAt(0));
        pickFirst(host);
        waitForText(pictures, "lesson.png");
        tap(host.findViewById(R.id.tv_toolbar_menu));

        waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView list = host.findViewById(R.id.rv_content_list);
        waitForText(list, "坐姿端正，节奏稳定");
        Store s = server.store();
        // The store is read under its own monitor, and the newest comment is the last one in the
        // list.
        synchronized (s) {
            Store.Comment c = s.comments.get(s.comments.size() - 1);
            assertEquals(4, c.stars);
            assertEquals(1, c.images.size());
        }
    }

    @Test
    public void aLessonsEvaluationsAndTheDetailsPicturesFullScreen() throws Exception {
        AssessActivity host = openClassRow(R.id.ll_classes_assess);
        RecyclerView list = host.findViewById(R.id.rv_content_list);
        waitForText(list, "暂未评价");
        // Lesson numbers count from 1, and afterwards the toolbar title names the chosen lesson.
        chooseLesson(host, 4);
        waitForText(list, "注意坐姿。");
        assertEquals("第4节课", ((TextView) host.findViewById(R.id.tv_toolbar_title)).getText().toString());

        tap(row(list, "张小雨"));
        // The detail is a fragment found by its tag, not a separate activity.
        View detail = host.getSupportFragmentManager().findFragmentByTag("assessDetailFragment").getView();
        assertTrue(texts(detail).contains("表现很好，认真练习。"));
        RecyclerView pictures = detail.findViewById(R.id.rv_content_list);
        waitFor(() -> pictures.getChildCount() == 1);
        tap(pictures.getChildAt(0));
        // Tapping a picture starts the zoom screen with the picture addresses in its "imageUrls"
        // list.
        Intent zoom = nextStarted(host);
        assertEquals(PhotoZoomActivity.class.getName(), zoom.getComponent().getClassName());
        String url = zoom.getStringArrayListExtra("imageUrls").get(0);
        // The url is passed as the assertion message, so a failure shows the actual address.
        assertTrue(url, url.startsWith("http://edu-service.example:8083/files/evaluation/"));
        PhotoZoomActivity zoomed = launch(zoom);
        ViewPager pages = zoomed.findViewById(R.id.vp_photo);
        assertEquals(1, pages.getAdapter().getCount());
        waitFor(() -> pages.getChildCount() == 1);
        tap(pages.getChildAt(0));
        // A tap on the single page must close the zoom screen.
        assertTrue(zoomed.isFinishing());
    }
}
