package com.qs.xiaoyi;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.qs.xiaoyi.server.Seed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPickerActivity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qs.xiaoyi.base.App;
import com.qs.xiaoyi.ui.activity.CourseActivity;
import com.qs.xiaoyi.ui.activity.MainActivity;
import com.qs.xiaoyi.ui.fragment.CourseFragment;
import com.qs.xiaoyi.utils.SharePreferencesUtils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the course-work tests (issue 8): the signed-in main screen, a class's page as the course
 * tab opens it, fragments, list rows.
 */
public abstract class CourseTestBase extends ClassicTestBase {

    protected MainActivity main;

    /** The main screen with a token in place; its course tab listing the teacher's classes. */
    protected View courseTab() {
        SharePreferencesUtils.put(App.getInstance(), "token", loginToken());
        main = start(MainActivity.class, null);
        View tab = fragment(main, CourseFragment.class);
        waitFor("class list", () -> rv(tab).getAdapter().getItemCount() > 0);
        return tab;
    }

    /** Class 11's page (钢琴启蒙A班), opened from its row on the course tab. */
    protected CourseActivity classPage() {
        View tab = courseTab();
        clickRow(rv(tab), 0);
        return follow(main, CourseActivity.class);
    }

    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        return start(cls, nextStarted(from, cls));
    }

    protected static View fragment(FragmentActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    protected static RecyclerView rv(View root) {
        return (RecyclerView) root.findViewById(R.id.rv);
    }

    protected static RecyclerView rv(Activity a) {
        return rv(a.getWindow().getDecorView());
    }

    /** The row's view at the position, laid out. */
    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " shown in " + rv.getWidth() + "x" + rv.getHeight() + " " + rv.getChildCount(), h != null);
        return h.itemView;
    }

    protected static void clickRow(RecyclerView rv, int position) {
        assertTrue(row(rv, position).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the row (for lists that listen to touches, not clicks). */
    protected static void tapRow(RecyclerView rv, int position) {
        View v = row(rv, position);
        float x = v.getLeft() + v.getWidth() / 2f, y = v.getTop() + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses n new images of the device's storage in the photo picker the activity opened, and hands them back. */
    protected static List<String> pickPhotos(Activity from, int n) throws IOException {
        shadowOf(App.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = new File(Environment.getExternalStorageDirectory(), "DCIM/p" + i + ".png");
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), Seed.png(0x2040F0 + 0x300000 * i));
            paths.add(f.getAbsolutePath());
        }
        Intent request = nextStarted(from, PhotoPickerActivity.class);
        PhotoPickerActivity picker = start(PhotoPickerActivity.class, request);
        GridView grid = find(root(picker), GridView.class);
        for (String p : paths) {
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (p.equals(grid.getAdapter().getItem(i))) grid.performItemClick(null, i, i);
            }
        }
        View done = root(picker).findViewWithTag(null);
        for (TextView t : all(root(picker), TextView.class)) {
            if (t.getText().toString().startsWith("完成")) done = t;
        }
        assertTrue(done.performClick());
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return paths;
    }

    protected static <T extends View> T find(View root, Class<T> cls) {
        List<T> l = all(root, cls);
        return l.isEmpty() ? null : l.get(0);
    }

    protected static <T extends View> List<T> all(View root, Class<T> cls) {
        List<T> out = new ArrayList<>();
        if (cls.isInstance(root)) out.add(cls.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), cls));
        }
        return out;
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
