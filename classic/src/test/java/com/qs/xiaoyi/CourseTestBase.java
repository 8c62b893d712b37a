package com.qs.xiaoyi;

import android.app.Activity;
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

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
