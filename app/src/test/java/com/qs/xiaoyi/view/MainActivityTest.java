package com.qs.xiaoyi.view;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.widget.GridView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.qs.xiaoyi.AppTestBase;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.server.StubServer;
import com.qs.xiaoyi.view.classes.ClassesActivity;
import com.qs.xiaoyi.view.course.CourseActivity;
import com.qs.xiaoyi.view.today.TodayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    private MainActivity main() throws Exception {
        loggedIn();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static boolean updateDialogShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof MaterialDialog && d.isShowing();
    }

    @Test
    public void homeShowsInstitutionAndTilesWithTodaysAttendanceBadge() throws Exception {
        MainActivity main = main();
        TextView title = main.findViewById(R.id.tv_toolbar_title);
        GridView grid = main.findViewById(R.id.gv_model);
        waitFor(() -> "小艺艺术培训中心".contentEquals(title.getText()) && grid.getChildCount() == 3
                && "2".equals(ReflectionHelpers.getField(ReflectionHelpers.getField(grid.getChildAt(1).getTag(), "badgeView"), "badgeText")));
        assertEquals("班级管理\n今日考勤\n课程表\n", texts(grid));

        Class<?>[] screens = {ClassesActivity.class, TodayActivity.class, CourseActivity.class};
        String[] titles = {"班级管理", "今日考勤", new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(new Date())};
        for (int i = 0; i < 3; i++) {
            grid.performItemClick(grid.getChildAt(i), i, 0);
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertTrue(texts(launch(next).findViewById(R.id.toolbar)).startsWith(titles[i]));
        }
    }

    @Test
    public void institutionArrivingWhileAnotherTabShowsIsTheHomeTitleLater() throws Exception {
        loggedIn();
        MainActivity main;
        BottomNavigationView navigation;
        // The stand-in answers nothing while its store is held, so the tab changes first
        synchronized (StubServer.store()) {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            navigation = main.findViewById(R.id.navigation);
            navigation.setSelectedItemId(R.id.navigation_message);
        }
        waitFor(() -> ReflectionHelpers.getField(main, "mechanismName") != null);
        navigation.setSelectedItemId(R.id.navigation_home);
        assertEquals("小艺艺术培训中心", ((TextView) main.findViewById(R.id.tv_toolbar_title)).getText().toString());
    }

    @Test
    public void newerVersionIsOfferedWithItsReleaseNote() throws Exception {
        StubServer.setLatestVersion(2, "1.1", "修复了考勤页的问题");
        main();
        waitFor(MainActivityTest::updateDialogShown);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复了考勤页的问题", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("http://edu-service.example:8083/files/apk/xiaoyi.apk", download.getDataString());
    }

    @Test
    public void upToDateShowsNoDialog() throws Exception {
        MainActivity main = main();
        TextView title = main.findViewById(R.id.tv_toolbar_title);
        waitFor(() -> title.getText().length() > 0);
        long end = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > end);
        assertFalse(updateDialogShown());
    }
}
