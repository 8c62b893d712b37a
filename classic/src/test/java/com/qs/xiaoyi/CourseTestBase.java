/*
 * Builds on ClassicTestBase with helpers for the course screens: the signed-in course tab, class
 * 11's page opened from it, and lookups of fragments, list rows and the video player's url.
 * Robolectric records a started activity's intent without launching it, so follow catches that
 * intent and builds the activity from it. The row helpers scroll first so that a view holder
 * exists. pickPhotos writes image files to external storage and then walks the picker's layout to
 * choose them.
 */
package com.qs.xiaoyi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.qs.xiaoyi.base.App;
import com.qs.xiaoyi.server.Seed;
import com.qs.xiaoyi.ui.activity.CourseActivity;
import com.qs.xiaoyi.ui.activity.MainActivity;
import com.qs.xiaoyi.ui.fragment.CourseFragment;
import com.qs.xiaoyi.ui.fragment.VideoFragment;
import com.qs.xiaoyi.utils.SharePreferencesUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import me.iwf.photopicker.PhotoPickerActivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the course-work tests: the signed-in course tab, a class's page, fragments, rows, the photo picker. */
public abstract class CourseTestBase extends ClassicTestBase {

    /**
     * Hides the inherited ActivityController field of the same name; here it holds the started
     * MainActivity itself, and courseTab sets it.
     */
    protected MainActivity main;

    /** The main screen with a token in place; returns its course tab once the classes are listed. */
    protected View courseTab() {
        // The token is stored before the main screen starts, so it is already in place when that
        // screen is created.
        SharePreferencesUtils.put(App.getInstance(), "token", loginToken());
        main = start(MainActivity.class, null);
        View tab = fragment(main, CourseFragment.class);
        waitFor("class list", () -> rv(tab).getAdapter().getItemCount() > 0);
        return tab;
    }

    /** Class 11's page (钢琴启蒙A班), opened from its row on the course tab. */
    protected CourseActivity classPage() {
        clickRow(rv(courseTab()), 0);
        return follow(main, CourseActivity.class);
    }

    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Takes the next recorded intent for the class and builds that activity with it; if none
        // is started in time, the test fails.
        return start(cls, nextStarted(from, cls));
    }

    protected static View fragment(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Returns the view of the first fragment of that class in the manager's list; if there
            // is none, the test fails instead of getting null.
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    protected static RecyclerView rv(View root) {
        return (RecyclerView) root.findViewById(R.id.rv);
    }

    protected static RecyclerView rv(Activity a) {
        return rv(root(a));
    }

    /** The row at the position, scrolled into view. */
    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // scrollToPosition only requests a layout, and idling the looper for 50 ms lets that
        // layout run so the holder is bound; if the position is still not laid out, the holder is
        // null and the assertion fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    protected static void clickRow(RecyclerView rv, int position) {
        assertTrue(row(rv, position).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the row (for lists that listen to touches, not clicks). */
    protected static void tapRow(RecyclerView rv, int position) {
        View v = row(rv, position);
        // The row's centre in the RecyclerView's own coordinates, since getLeft and getTop are
        // relative to the parent list.
        float x = v.getLeft() + v.getWidth() / 2f, y = v.getTop() + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later at the same point, with no move between, form one tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The url the video player of the screen is set up with. */
    protected static String playing(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoFragment && f.getView() != null) {
                return ((JCVideoPlayerStandard) f.getView().findViewById(R.id.videoplayer)).url;
            }
        }
        return null;
    }

    /** Saves n images on the device, chooses them in the photo picker the activity opened, and hands them back. */
    protected static void pickPhotos(Activity from, int n) throws IOException {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        for (int i = 0; i < n; i++) {
            File f = new File(Environment.getExternalStorageDirectory(), "DCIM/p" + i + ".png");
            f.getParentFile().mkdirs();
            // Each file gets a different argument to Seed.png: 0x2040F0 plus 0x300000 per index,
            // so index 1 gets 0x5040F0.
            Files.write(f.toPath(), Seed.png(0x2040F0 + 0x300000 * i));
        }
        Intent request = nextStarted(from, PhotoPickerActivity.class);
        PhotoPickerActivity picker = start(PhotoPickerActivity.class, request);
        // The picker's layout is walked by position: under the content view, child 0 is the bar
        // and child 1 is a container whose first child is the photo grid; the bar's third child is
        // the done button.
        ViewGroup screen = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup bar = (ViewGroup) screen.getChildAt(0);
        GridView grid = (GridView) ((ViewGroup) screen.getChildAt(1)).getChildAt(0);
        for (int i = 0; i < n; i++) grid.performItemClick(null, i, i);
        TextView done = (TextView) bar.getChildAt(2);
        assertTrue(done.getText().toString(), done.performClick());
        // The picker's result is passed back to the activity that opened it by hand, since
        // Robolectric does not deliver it between the two.
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
