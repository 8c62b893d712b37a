package com.qs.xiaoyi;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.qs.xiaoyi.server.Store;
import com.qs.xiaoyi.ui.activity.CourseActivity;
import com.qs.xiaoyi.ui.activity.CourseCalendarActivity;
import com.qs.xiaoyi.ui.activity.VideoActivity;
import com.qs.xiaoyi.ui.fragment.VideoFragment;
import com.qs.xiaoyi.ui.fragment.course.AttendanceFragment;
import com.qs.xiaoyi.ui.fragment.course.CommentFragment;
import com.qs.xiaoyi.ui.fragment.course.CourseWareFragment;
import com.qs.xiaoyi.ui.fragment.course.WorkFragment;
import com.qs.xiaoyi.utils.LunarCalendar;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The course tab's class list, the course calendar, a class's page with its courseware and videos.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseWorkTest extends CourseTestBase {

    @Test
    public void classListLoadsTheNextPageAtTheBottom() {
        Store s = server.store();
        synchronized (s) {
            for (int i = 0; i < 11; i++) {
                Store.Clazz c = new Store.Clazz();
                c.id = 20 + i; c.name = "加开班" + i; c.courseId = 1; c.teacherId = 1;
                s.classes.add(c);
            }
        }
        View tab = courseTab();
        RecyclerView rv = rv(tab);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("钢琴启蒙A班", text(row(rv, 0), R.id.tv_class_name));
        assertEquals("开课日期未定", text(row(rv, 9), R.id.tv_class_date));
        waitFor("page 2", () -> rv.getAdapter().getItemCount() == 13);
        assertEquals("加开班10", text(row(rv, 12), R.id.tv_class_name));
    }

    @Test
    public void calendarMarksCourseDaysShowsLunarDatesAndADaysCourses() {
        courseTab();
        click(fragment(main, com.qs.xiaoyi.ui.fragment.CourseFragment.class), R.id.tv_right);
        CourseCalendarActivity cal = follow(main, CourseCalendarActivity.class);
        GridView grid = (GridView) root(cal).findViewById(R.id.calendar_grid);
        LocalDate today = LocalDate.now();
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", text(root(cal), R.id.tv_right));
        waitFor("course days", () -> cell(grid, today) != null && cell(grid, today).findViewById(R.id.tv_circle).getVisibility() == View.VISIBLE);
        View todayCell = cell(grid, today);
        assertEquals(String.valueOf(today.getDayOfMonth()), text(todayCell, R.id.tv_day));
        assertEquals(new LunarCalendar().getLunarDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth(), false),
                text(todayCell, R.id.tv_china_day));
        LocalDate free = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
        boolean freeHasLesson = false;
        for (Store.Lesson l : server.store().lessons) freeHasLesson |= l.start.toLocalDate().equals(free);
        assertEquals(freeHasLesson ? View.VISIBLE : View.GONE, cell(grid, free).findViewById(R.id.tv_circle).getVisibility());

        assertTrue(todayCell.performClick());
        RecyclerView courses = rv(cal);
        assertEquals(2, courses.getAdapter().getItemCount());
        assertEquals("第5课时", text(row(courses, 0), R.id.tv_name));
        assertEquals("小艺艺术培训中心", text(row(courses, 0), R.id.tv_address));

        // the year/month wheel: the month of class 11's first lesson
        LocalDate first = server.store().lesson(201).start.toLocalDate();
        click(root(cal), R.id.tv_right);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView<?> wheel = (WheelView<?>) dialog.findViewById(R.id.wheelView);
        int index = (today.getYear() - first.getYear()) * 12 + 12 - first.getMonthValue();
        wheel.performItemClick(null, index, index);
        assertTrue(dialog.findViewById(R.id.tv_enter).performClick());
        assertEquals(first.getYear() + "年" + first.getMonthValue() + "月", text(root(cal), R.id.tv_right));
        waitFor("first lesson's day", () -> cell(grid, first) != null && cell(grid, first).findViewById(R.id.tv_circle).getVisibility() == View.VISIBLE);
        assertTrue(cell(grid, first).performClick());
        assertEquals("第1课时", text(row(courses, 0), R.id.tv_name));
    }

    @Test
    public void lunarDatesNameTheMonthOnItsFirstDayElseTheDay() {
        LunarCalendar lunar = new LunarCalendar();
        assertEquals("正月", lunar.getLunarDate(2025, 1, 29, false));
        assertEquals("腊月", lunar.getLunarDate(2024, 12, 31, false));
        assertEquals("初八", lunar.getLunarDate(2025, 1, 7, false));
        assertEquals("十五", lunar.getLunarDate(2024, 2, 24, false));
        assertEquals("二十", lunar.getLunarDate(2024, 2, 29, false));
        assertEquals("廿三", lunar.getLunarDate(2024, 3, 3, false));
        assertEquals("三十", lunar.getLunarDate(2024, 2, 9, false));
        assertEquals("闰四月", lunar.getLunarDate(2020, 5, 23, true));
        assertEquals("四月", lunar.getLunarDate(2020, 5, 23, false));
    }

    /** The grid cell of a date of the shown month, drawn by the grid's adapter. */
    private static View cell(GridView grid, LocalDate day) {
        ListAdapter a = grid.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            com.qs.xiaoyi.model.bean.CalendarBean b = (com.qs.xiaoyi.model.bean.CalendarBean) a.getItem(i);
            if (b.getDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate().equals(day)) {
                return a.getView(i, null, grid);
            }
        }
        return null;
    }

    @Test
    public void classPageHasFourTabsAndPlaysACoursewaresEpisodes() {
        CourseActivity page = classPage();
        assertEquals("钢琴启蒙A班", text(root(page), R.id.tv_title));
        TabLayout tabs = (TabLayout) root(page).findViewById(R.id.tab);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        assertEquals("[课件, 考勤, 作业, 点评]", titles.toString());
        fragment(page, AttendanceFragment.class);
        fragment(page, WorkFragment.class);
        fragment(page, CommentFragment.class);

        RecyclerView wares = rv(fragment(page, CourseWareFragment.class));
        waitFor("coursewares", () -> wares.getAdapter().getItemCount() == 2);
        assertEquals("第一课：认识键盘", text(row(wares, 0), R.id.tv_name));
        assertEquals("共2集", text(row(wares, 0), R.id.tv_count));
        clickRow(wares, 0);
        VideoActivity video = follow(page, VideoActivity.class);
        assertEquals("第一课：认识键盘", text(root(video), R.id.tv_name));
        waitFor("first episode playing", () -> player(video) != null);
        assertEquals("1~2", text(root(video), R.id.tv_count));
        Store s = server.store();
        assertEquals(Store.url(fileUrl(911)), player(video).url);

        clickRow(rv(video), 1);
        waitFor("second episode", () -> player(video) != null && player(video).url.equals(Store.url(fileUrl(912))));
        synchronized (s) {
            assertEquals(14, s.coursewares.get(0).click);
        }
    }

    private static String fileUrl(int id) {
        for (Store.CoursewareFile f : server.store().coursewareFiles) if (f.id == id) return f.url;
        return null;
    }

    private static JCVideoPlayerStandard player(VideoActivity video) {
        shadowOf(Looper.getMainLooper()).idle();
        for (android.support.v4.app.Fragment f : video.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoFragment && f.getView() != null) {
                return (JCVideoPlayerStandard) f.getView().findViewById(R.id.videoplayer);
            }
        }
        return null;
    }
}
