/*
 * Drives the homework screens of a class against the test server. The first test adds homework
 * with a picture, a renamed video and a voice note, then opens its detail. The second checks
 * recipient choice: ended terms are left out, a choice is kept, and deleting every chip disables
 * send. The third checks that earlier lessons offer no add action. Pickers and bottom sheets are
 * answered through the helpers of ClassScreenTest.
 */
package com.qs.xiaoyi.view;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.server.Store;
import com.qs.xiaoyi.view.classes.work.WorkActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WorkTest extends ClassScreenTest {

    /** Taps a button of the bottom sheet the screen shows. */
    private static void sheet(String button) {
        View sheet = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // Texts end with a newline, so the whole button text is matched; the first match is tapped
        // and ends the search.
        for (View v : sheet.getTouchables()) if (texts(v).equals(button + "\n")) { tap(v); return; }
        throw new AssertionError(button + " not in " + texts(sheet));
    }

    @Test
    public void addHomeworkWithPictureVideoAndVoiceThenSeeItsDetail() throws Exception {
        devicePicture("score.png");
        // A video file for the album picker to offer as its first entry.
        deviceFile("play.mp4", new byte[2048]);
        WorkActivity host = openClassRow(R.id.ll_classes_work);
        View add = host.findViewById(R.id.tv_toolbar_menu);
        waitFor(add::isShown);
        tap(add);

        chooseRecipient(host, R.id.ll_work_recipient, "张小雨");
        ((EditText) host.findViewById(R.id.ll_work_subject).findViewById(R.id.et_content)).setText("音阶练习");
        ((EditText) host.findViewById(R.id.et_work_content)).setText("C大调音阶每天十遍");

        tap(host.findViewById(R.id.ib_picture));
        // The picture and video sheets use different labels, 获取 and 选取, so each sheet needs its
        // own text.
        sheet("从相册获取");
        pickFirst(host);
        tap(host.findViewById(R.id.ib_video));
        sheet("从相册选取");
        pickFirst(host);
        for (String name : new String[]{"音阶草稿", "音阶讲解"}) { // a second rename renames the renamed file
            tap(host.findViewById(R.id.ib_video));
            sheet("重命名");
            MaterialDialog rename = (MaterialDialog) ShadowDialog.getLatestDialog();
            rename.getInputEditText().setText(name);
            tap(rename.getActionButton(DialogAction.POSITIVE));
        }
        tap(host.findViewById(R.id.ib_voice));
        // The first tap starts VoiceFragment's recorder and the second stops it at once, so it
        // reports its one-second floor.
        tap(host.findViewById(R.id.btn_voice));
        tap(host.findViewById(R.id.btn_voice));
        Fragment voice = host.getSupportFragmentManager().findFragmentById(R.id.fl_work);
        // the host records nothing: the test speaks into the recorder's file
        Files.write(new File((String) ReflectionHelpers.getField(voice, "path")).toPath(), new byte[512]);
        RecyclerView media = host.findViewById(R.id.rv_content_list);
        // One entry each for the picture, the video and the voice.
        waitFor(() -> media.getAdapter().getItemCount() == 3);
        tap(host.findViewById(R.id.tv_toolbar_menu));

        // Sending removes the add fragment, and the homework list shows again.
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("workAddFragment") == null);
        RecyclerView list = host.findViewById(R.id.rv_content_list);
        waitForText(list, "音阶练习");
        tap(row(list, "音阶练习"));
        View detail = host.getSupportFragmentManager().findFragmentByTag("workDetailFragment").getView();
        RecyclerView rows = detail.findViewById(R.id.rv_content_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 6);
        String shown = rows(rows);
        // The first row shows the voice as 1'', VoiceFragment's floor for an instant stop,
        // followed by a file under work/. A row carries the video under the second rename's name.
        // The last rows show a completion of 0 out of 1 and the single recipient not done.
        assertTrue(shown, shown.startsWith("\n1''\n\nwork/") && shown.contains("/音阶讲解.mp4 ") && shown.endsWith("MB\n作业完成情况：0/1\n张小雨 未完成\n"));
        Store s = server.store();
        synchronized (s) {
            Store.Homework h = s.homeworks.get(s.homeworks.size() - 1);
            assertEquals("音阶练习", h.topic);
            assertEquals(3, h.attachments.size());
        }
    }

    @Test
    public void recipientsLeaveOutStudentsWhoseTermIsOverAndComeBackChosen() throws Exception {
        WorkActivity host = openClassRow(R.id.ll_classes_work);
        View add = host.findViewById(R.id.tv_toolbar_menu);
        waitFor(add::isShown);
        tap(add);
        View send = host.findViewById(R.id.tv_toolbar_menu);
        ((EditText) host.findViewById(R.id.ll_work_subject).findViewById(R.id.et_content)).setText("音阶练习");
        ((EditText) host.findViewById(R.id.et_work_content)).setText("每天十遍");
        // Subject and content alone leave send disabled until a recipient is chosen.
        assertFalse(send.isEnabled());

        tap(host.findViewById(R.id.ll_work_recipient));
        Activity recipients = launch(nextStarted(host));
        RecyclerView students = recipients.findViewById(R.id.rv_content_list);
        // Five students are listed, and the one whose term is over is absent.
        waitFor(() -> students.getAdapter().getItemCount() == 5);
        assertFalse(rows(students).contains("杨浩然"));
        // After tapping tv_cll and confirming, one chip appears per listed student and send is
        // enabled.
        tap(recipients.findViewById(R.id.tv_cll));
        tap(recipients.findViewById(R.id.tv_toolbar_menu));
        assertTrue(send.isEnabled());
        assertEquals(5, ((RecyclerView) host.findViewById(R.id.ll_recycler_view)).getAdapter().getItemCount());

        tap(host.findViewById(R.id.ll_work_recipient));
        Activity again = launch(nextStarted(host));
        RecyclerView shown = again.findViewById(R.id.rv_content_list);
        waitFor(() -> shown.getAdapter().getItemCount() == 5);
        // Reopening the list shows the earlier choice checked, with its confirm button already
        // enabled.
        assertTrue(((CheckBox) row(shown, "张小雨").findViewById(R.id.cb_student)).isChecked());
        assertTrue(again.findViewById(R.id.tv_toolbar_menu).isEnabled());

        RecyclerView chips = host.findViewById(R.id.ll_recycler_view);
        while (chips.getAdapter().getItemCount() > 0) tap(row(chips, "").findViewById(R.id.iv_delete));
        assertFalse(send.isEnabled()); // no recipient left
    }

    @Test
    public void homeworkIsAddedOnlyUntilTheNextLessonStarts() throws Exception {
        WorkActivity host = openClassRow(R.id.ll_classes_work);
        View add = host.findViewById(R.id.tv_toolbar_menu);
        waitFor(add::isShown);
        chooseLesson(host, 4);
        waitForText(host.findViewById(R.id.rv_content_list), "练习《小星星》");
        // Once an earlier lesson is chosen, the add action is hidden.
        assertFalse(add.isShown());
    }
}
