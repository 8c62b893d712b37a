/*
 * Checks the course screens against the in-process server's data: paging of the class list, the
 * course calendar with its dots and lunar dates, the year/month wheel, and a class page's
 * courseware and episode playback. Day cells are found through the grid adapter's CalendarBean
 * dates rather than by position. Each cell is built with getView, so a day is checked as the
 * adapter would draw it. Some tests add records to the server's Store before the screen opens.
 */
package com.qs.xiaoyi;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.qs.xiaoyi.model.bean.CalendarBean;
import com.qs.xiaoyi.server.Store;
import com.qs.xiaoyi.ui.activity.CourseActivity;
import com.qs.xiaoyi.ui.activity.CourseCalendarActivity;
import com.qs.xiaoyi.ui.activity.VideoActivity;
import com.qs.xiaoyi.ui.fragment.course.CourseWareFragment;
import com.qs.xiaoyi.utils.LunarCalendar;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.ZoneId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The course tab's classes, the course calendar, a class's page with its courseware and videos. */
@RunWith(RobolectricTestRunner.class)
public class CourseWorkTest extends CourseTestBase {

    @Test
    public void classListLoadsTheNextPageAtTheBottom() {
        Store s = server.store();
        // Synchronizing on the Store keeps this change from interleaving with other code that
        // locks the same object.
        synchronized (s) {
            for (int i = 0; i < 11; i++) {
                Store.Clazz c = new Store.Clazz();
                // Eleven extra classes, ids 20 to 30, all under course 1 and teacher 1, join the
                // seeded ones.
                c.id = 20 + i; c.name = "加开班" + i; c.courseId = 1; c.teacherId = 1;
                s.classes.add(c);
            }
        }
        RecyclerView rv = rv(courseTab());
        // The first page holds 10 classes; 13 after page 2 means the two seeded classes plus the
        // 11 added.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals("钢琴启蒙A班", text(row(rv, 0), R.id.tv_class_name));
        assertEquals("开课日期未定", text(row(rv, 9), R.id.tv_class_date));
        // No explicit scroll is made here: reading row 9 has scrolled the list to its bottom,
        // which loads page 2.
        waitFor("page 2", () -> rv.getAdapter().getItemCount() == 13);
        assertEquals("加开班10", text(row(rv, 12), R.id.tv_class_name));
    }

    @Test
    public void calendarMarksCourseDaysWithLunarDatesAndShowsADaysCourses() {
        click(courseTab(), R.id.tv_right);
        CourseCalendarActivity cal = follow(main, CourseCalendarActivity.class);
        GridView grid = (GridView) root(cal).findViewById(R.id.calendar_grid);
        LocalDate today = LocalDate.now();
        assertEquals(today.getYear() + "年" + today.getMonthValue() + "月", text(root(cal), R.id.tv_right));
        // The dots appear only once the month's course days have come back from the server, hence
        // the wait.
        waitFor("course days", () -> dot(grid, today));
        View cell = cell(grid, today);
        assertEquals(String.valueOf(today.getDayOfMonth()), text(cell, R.id.tv_day));
        assertEquals(new LunarCalendar().getLunarDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth(), false),
                text(cell, R.id.tv_china_day));
        // A neighbouring day inside the same month: the next day in the first half of the month,
        // the previous day from the 15th on.
        LocalDate free = today.plusDays(today.getDayOfMonth() < 15 ? 1 : -1); // lessons are never on consecutive days
        assertEquals(false, dot(grid, free));

        assertTrue(cell.performClick());
        RecyclerView courses = rv(cal);
        assertEquals(2, courses.getAdapter().getItemCount());
        assertEquals("第5课时", text(row(courses, 0), R.id.tv_name));
        assertEquals("小艺艺术培训中心", text(row(courses, 0), R.id.tv_address));

        // the year/month wheel, newest first: the month of class 11's first lesson
        LocalDate first = server.store().lesson(201).start.toLocalDate();
        click(root(cal), R.id.tv_right);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The wheel lists months newest first, starting at December of the current year, so index
        // = (this year − first year) × 12 + 12 − month; a March lesson this year gives 0 × 12 + 12
        // − 3 = 9, and this year's December is index 0.
        int index = (today.getYear() - first.getYear()) * 12 + 12 - first.getMonthValue();
        ((WheelView<?>) dialog.findViewById(R.id.wheelView)).performItemClick(null, index, index);
        assertTrue(dialog.findViewById(R.id.tv_enter).performClick());
        assertEquals(first.getYear() + "年" + first.getMonthValue() + "月", text(root(cal), R.id.tv_right));
        waitFor("first lesson's day", () -> dot(grid, first));
        assertTrue(cell(grid, first).performClick());
        assertEquals("第1课时", text(row(courses, 0), R.id.tv_name));
    }

    @Test
    public void januaryStartsOnItsWeekday() {
        click(courseTab(), R.id.tv_right);
        CourseCalendarActivity cal = follow(main, CourseCalendarActivity.class);
        click(root(cal), R.id.tv_right);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView<?>) dialog.findViewById(R.id.wheelView)).performItemClick(null, 11, 11);
        assertTrue(dialog.findViewById(R.id.tv_enter).performClick());
        LocalDate jan1 = LocalDate.of(LocalDate.now().getYear(), 1, 1);
        GridView grid = (GridView) root(cal).findViewById(R.id.calendar_grid);
        // getDayOfWeek counts Monday as 1 through Sunday as 7, and modulo 7 turns Sunday into 0,
        // the grid's first column; a January 1st that falls on a Wednesday is therefore cell 3.
        int sundayFirst = jan1.getDayOfWeek().getValue() % 7;
        // Until that cell has a day number, the chosen month has not been drawn yet.
        waitFor("month", () -> !text(grid.getAdapter().getView(sundayFirst, null, grid), R.id.tv_day).isEmpty());
        assertEquals("1", text(grid.getAdapter().getView(sundayFirst, null, grid), R.id.tv_day));
    }

    /** The grid cell of a day of the shown month, as the grid's adapter draws it. */
    private static View cell(GridView grid, LocalDate day) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // CalendarBean holds a java.util.Date, which is turned into a LocalDate in the
            // device's zone so it can be compared with the day.
            if (((CalendarBean) grid.getAdapter().getItem(i)).getDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate().equals(day)) {
                return grid.getAdapter().getView(i, null, grid);
            }
        }
        // Returns null for a day not among the shown month's cells, which makes dot throw a
        // NullPointerException.
        return null;
    }

    private static boolean dot(GridView grid, LocalDate day) {
        return cell(grid, day).findViewById(R.id.tv_circle).getVisibility() == View.VISIBLE;
    }

    @Test
    public void lunarDatesNameTheMonthOnItsFirstDayElseTheDay() {
        LunarCalendar lunar = new LunarCalendar();
        // 2025-01-29 is the first day of 正月, so the month is named; the dates that follow are not
        // first days, so they give day names.
        assertEquals("正月", lunar.getLunarDate(2025, 1, 29, false));
        assertEquals("腊月", lunar.getLunarDate(2024, 12, 31, false));
        assertEquals("初八", lunar.getLunarDate(2025, 1, 7, false));
        assertEquals("十五", lunar.getLunarDate(2024, 2, 24, false));
        assertEquals("二十", lunar.getLunarDate(2024, 2, 29, false));
        assertEquals("廿三", lunar.getLunarDate(2024, 3, 3, false));
        assertEquals("三十", lunar.getLunarDate(2024, 2, 9, false));
        // The last argument asks for the leap-month name: the same date gives 闰四月 with true and 四月
        // with false.
        assertEquals("闰四月", lunar.getLunarDate(2020, 5, 23, true));
        assertEquals("四月", lunar.getLunarDate(2020, 5, 23, false));
    }

    @Test
    public void classPageHasFourTabsAndPlaysACoursewaresEpisodes() {
        CourseActivity page = classPage();
        assertEquals("钢琴启蒙A班", text(root(page), R.id.tv_title));
        TabLayout tabs = (TabLayout) root(page).findViewById(R.id.tab);
        String titles = "";
        // The tab titles are joined so that one comparison checks all four titles and their order.
        for (int i = 0; i < tabs.getTabCount(); i++) titles += tabs.getTabAt(i).getText();
        assertEquals("课件考勤作业点评", titles);

        RecyclerView wares = rv(fragment(page, CourseWareFragment.class));
        waitFor("coursewares", () -> wares.getAdapter().getItemCount() == 2);
        assertEquals("第一课：认识键盘", text(row(wares, 0), R.id.tv_name));
        assertEquals("共2集", text(row(wares, 0), R.id.tv_count));
        clickRow(wares, 0);
        VideoActivity video = follow(page, VideoActivity.class);
        assertEquals("第一课：认识键盘", text(root(video), R.id.tv_name));
        // The player is checked by its url, which is built from the stored file record 911 through
        // Store.url.
        waitFor("first episode playing", () -> fileUrl(911).equals(playing(video)));
        assertEquals("1~2", text(root(video), R.id.tv_count));

        clickRow(rv(video), 1);
        waitFor("second episode", () -> fileUrl(912).equals(playing(video)));
        assertEquals(14, server.store().coursewares.get(0).click);
    }

    private static String fileUrl(int id) {
        // Finds the file by id and returns its url as Store.url formats it, or null if no file has
        // that id.
        for (Store.CoursewareFile f : server.store().coursewareFiles) if (f.id == id) return Store.url(f.url);
        return null;
    }
}
