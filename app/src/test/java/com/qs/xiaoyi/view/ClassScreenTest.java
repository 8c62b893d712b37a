/*
 * Base for tests of the screens under one class. It logs in and walks the class list and the class
 * info screen to the screen a row opens. Helpers find list rows by their text, tap like a user,
 * wait for text to appear and answer the lesson, recipient and file pickers. Lists are scrolled
 * one row at a time, so rows outside the screen are reached too. The controller of the opened
 * screen is kept in opened.
 */
package com.qs.xiaoyi.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.NumberPicker;

import com.qs.xiaoyi.AppTestBase;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.server.Seed;
import com.qs.xiaoyi.view.classes.ClassesActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opens a class's screens as the teacher does, and answers the device's pickers. A tall screen shows long lists whole. */
@Config(qualifiers = "w360dp-h1600dp")
abstract class ClassScreenTest extends AppTestBase {

    /** The screen openClassRow opened, to pause and resume it. */
    ActivityController<? extends Activity> opened;

    /** Logs in, opens 钢琴启蒙A班 from the class list and taps one of its rows; returns the screen it opens. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T openClassRow(int rowId) throws Exception {
        loggedIn();
        // Both permissions are granted before any screen is built, so none of the screens opened
        // below meets them ungranted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        ClassesActivity classes = Robolectric.buildActivity(ClassesActivity.class).setup().get();
        RecyclerView list = classes.findViewById(R.id.rv_content_list);
        waitFor(() -> list.getChildCount() > 0);
        tap(row(list, "钢琴启蒙A班"));
        Activity info = launch(nextStarted(classes));
        tap(info.findViewById(rowId));
        Intent next = nextStarted(info);
        // The class comes from the started intent, so T only states what the caller expects; a
        // wrong T fails with ClassCastException where the result is used.
        opened = Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup();
        return (T) opened.get();
    }

    /** The row of a list that shows the text, scrolled to. */
    static View row(RecyclerView list, String text) {
        // Each adapter position is scrolled into view in turn, so rows past the visible part are
        // found. The first row whose text contains the string wins, which makes an empty string
        // match any row.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = scrollTo(list, i);
            if (texts(row).contains(text)) return row;
        }
        // On failure the message lists the text of every row.
        throw new AssertionError("no row shows " + text + " in:\n" + rows(list));
    }

    private static View scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // lets the next frame lay the list out
            // Stays null until the row at that position has been laid out.
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the recipient list from a form's row, picks the student and confirms. */
    static void chooseRecipient(Activity host, int rowId, String student) {
        tap(host.findViewById(rowId));
        Activity recipients = launch(nextStarted(host));
        RecyclerView students = recipients.findViewById(R.id.rv_content_list);
        waitFor(() -> students.getChildCount() > 0);
        tap(row(students, student));
        tap(recipients.findViewById(R.id.tv_toolbar_menu));
    }

    /** Picks a lesson with the picker the toolbar title opens. */
    static void chooseLesson(Activity host, int lesson) {
        tap(host.findViewById(R.id.tv_toolbar_title));
        View picker = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The picker is zero-based, so lesson 4 is set as value 3.
        find(picker, NumberPicker.class).setValue(lesson - 1);
        // A button's text ends with a newline in texts, hence the match on "完成\n".
        for (View v : picker.getTouchables()) if (texts(v).equals("完成\n")) tap(v);
    }

    /** The texts of all rows of a list, scrolled to one by one; each row's on a line of its own. */
    static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each row's text is trimmed and its inner newlines become spaces, so every row takes
            // exactly one line; a row without text becomes an empty line.
            out.append(texts(scrollTo(list, i)).trim().replace('\n', ' ')).append('\n');
        }
        return out.toString();
    }

    /** Waits until the view shows the text. */
    static void waitForText(View view, String text) {
        try {
            waitFor(() -> texts(view).contains(text));
        } catch (AssertionError e) {
            // Rethrown with the view's current text, which the bare wait failure would not show.
            throw new AssertionError("no " + text + " in:\n" + texts(view));
        }
    }

    /** Clicks a view the user can click: shown and enabled. */
    static void tap(View view) {
        // Refuses hidden or disabled views, which performClick on its own would still click.
        assertTrue("not enabled", view.isEnabled() && view.isShown());
        view.performClick();
        // The condition holds at once, so the wait returns after a single pass.
        waitFor(() -> true);
    }

    /** A file in the device's storage, where the pickers find it. */
    static File deviceFile(String name, byte[] data) throws Exception {
        // Placed under DCIM in external storage; an existing file of that name is overwritten.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
        return file;
    }

    static File devicePicture(String name) throws Exception {
        return deviceFile(name, Seed.png(0x3366CC));
    }

    /** Runs the picker the screen started for a result, chooses its first entry, and hands the result back. */
    static void pickFirst(Activity host) {
        // The request comes from the host's for-result starts, so the same intent is used to hand
        // the result back.
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity picker = launch(request);
        View content = picker.findViewById(android.R.id.content);
        AbsListView items = find(content, AbsListView.class);
        waitFor(() -> items.getCount() > 0);
        // Clicks position 0 without passing a view.
        items.performItemClick(null, 0, 0);
        // Some pickers finish on the click itself; the others wait for the button whose text
        // starts with 确定.
        if (!picker.isFinishing()) {
            for (View v : content.getTouchables()) if (texts(v).startsWith("确定")) tap(v);
        }
        // Whatever result code and intent the picker set, even none, go back to the host as its
        // activity result.
        shadowOf(host).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> true);
    }

    /** The first view of the type in a tree. */
    static <T extends View> T find(View root, Class<T> type) {
        // Searches depth-first, a root before its children and the children in order; returns null
        // when no view of the type exists.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
