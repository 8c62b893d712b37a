/*
 * Tests the course calendar: which days the month view marks, what a chosen day lists, and month
 * changes by swipe and by picker. Marks are read by drawing the month view onto a Canvas that
 * records circles in the accent color, and they are compared with the lesson days in the server's
 * store. A day is tapped by turning its date into a grid cell and that cell into coordinates.
 */
package com.qs.xiaoyi.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.server.Store;
import com.qs.xiaoyi.view.course.CourseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;

public class CourseActivityTest extends ClassTestBase {
    /**
     * Format of the toolbar title: four-digit year, then a two-digit month.
     */
    private static final DateTimeFormatter TITLE = DateTimeFormatter.ofPattern("yyyy年MM月");
    private CourseActivity course;

    @Test
    public void theMonthMarksClassDaysAndAChosenDayListsItsCoursesPastOnesGreyed() throws Exception {
        open();
        RecyclerView list = course.findViewById(R.id.rv_content_list);
        waitFor(() -> texts(list).contains("声乐提高班"));
        assertEquals(title(YearMonth.now()), title());
        assertEquals(classDays(YearMonth.now()), markedDays(YearMonth.now()));
        // A lesson in the current month's list uses the normal title color.
        assertEquals(color(R.color.base_title), ((TextView) row(list, "钢琴启蒙A班").findViewById(R.id.tv_course_classes)).getCurrentTextColor());

        // Three days back can fall in the previous month, so the month is picked first.
        LocalDate past = LocalDate.now().minusDays(3); // lesson 4 of 钢琴启蒙A班, 10:00-11:30
        pickMonth(YearMonth.from(past));
        // Waits for both the title and the marks, since the month's data loads after the title
        // changes.
        waitFor(() -> title().equals(title(YearMonth.from(past))) && !markedDays(YearMonth.from(past)).isEmpty());
        tap(YearMonth.from(past), past);
        waitFor(() -> texts(list).equals("10:00—11:30\n钢琴启蒙A班\n小艺艺术培训中心\n"));
        // That past lesson is greyed with the hint color.
        assertEquals(color(R.color.base_hint), ((TextView) row(list, "钢琴启蒙A班").findViewById(R.id.tv_course_classes)).getCurrentTextColor());
    }

    @Test
    public void aSwipeAndThePickerChangeTheMonthWithItsMarks() throws Exception {
        open();
        // Waits until the marks have loaded before swiping, so the swipe starts on a settled
        // month.
        waitFor(() -> markedDays(YearMonth.now()).equals(classDays(YearMonth.now())));
        YearMonth next = YearMonth.now().plusMonths(1);
        View month = monthView();
        long t = SystemClock.uptimeMillis();
        // A right-to-left drag from x 600 to x 100 over 40 ms, which pages to the next month.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 600, 100, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 400, 100, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, 100, 0));
        waitFor(() -> title().equals(title(next)) && markedDays(next).equals(classDays(next)));

        pickMonth(YearMonth.now());
        waitFor(() -> title().equals(title(YearMonth.now())) && markedDays(YearMonth.now()).equals(classDays(YearMonth.now())));
    }

    private void open() throws Exception {
        loggedIn();
        course = Robolectric.buildActivity(CourseActivity.class).setup().get();
    }

    /** Taps the toolbar and picks the year and month on the picker. */
    private void pickMonth(YearMonth month) throws Exception {
        course.findViewById(R.id.toolbar).performClick();
        pick(ShadowDialog.getLatestDialog(), month.getYear(), month.getMonthValue());
    }

    private String title() {
        return ((TextView) course.findViewById(R.id.tv_toolbar_title)).getText().toString();
    }

    private static String title(YearMonth month) {
        return month.format(TITLE);
    }

    private int color(int id) {
        return ContextCompat.getColor(course, id);
    }

    private View monthView() {
        CalendarView calendar = course.findViewById(R.id.calendarView);
        // The CalendarView's last child is taken as the month view that draws the grid.
        return calendar.getChildAt(calendar.getChildCount() - 1);
    }

    /** The first day the month view shows: the Sunday on or before the 1st. */
    private static LocalDate gridStart(YearMonth month) {
        // getValue runs from Monday 1 to Sunday 7, and % 7 maps Sunday to 0: a month starting on a
        // Sunday starts its grid on the 1st, and one starting on a Wednesday steps back 3 days.
        return month.atDay(1).minusDays(month.atDay(1).getDayOfWeek().getValue() % 7);
    }

    /** The days of the shown month that carry a mark, read from what the month view draws. */
    private Set<LocalDate> markedDays(YearMonth month) {
        View view = monthView();
        // The grid is six rows of seven cells, so each cell is a seventh of the width and a sixth
        // of the height.
        int mark = color(R.color.colorAccent), w = view.getWidth() / 7, h = view.getHeight() / 6;
        Set<LocalDate> days = new TreeSet<>();
        // Draws into a throwaway bitmap; only drawCircle calls are intercepted.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                // A circle's center picks its cell: with w 100 and h 80, a center at (350, 170) is
                // row 2, column 3, which is 17 days after the grid's start.
                if (paint.getColor() == mark) days.add(gridStart(month).plusDays((int) (cy / h) * 7 + (int) (cx / w)));
            }
        });
        return days;
    }

    private void tap(YearMonth month, LocalDate day) {
        View view = monthView();
        int cell = (int) ChronoUnit.DAYS.between(gridStart(month), day);
        // The center of the cell: cell 17 gives x = 3.5 cells and y = 2.5 rows.
        float x = (cell % 7 + 0.5f) * (view.getWidth() / 7), y = (cell / 7 + 0.5f) * (view.getHeight() / 6);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down and up at one point, 30 ms apart, make a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The days of the month on which the teacher has a lesson, by the server. */
    private Set<LocalDate> classDays(YearMonth month) {
        Store s = server.store();
        Set<LocalDate> days = new TreeSet<>();
        // Reads the lessons while holding the store's monitor, so another thread holding it cannot
        // change them mid-read.
        synchronized (s) {
            // Comparing YearMonth values checks the year as well as the month.
            for (Store.Lesson l : s.lessons) if (YearMonth.from(l.start).equals(month)) days.add(l.start.toLocalDate());
        }
        return days;
    }
}
