/*
 * Shows a teacher's class schedule month by month, with a calendar view on top and the selected
 * day's classes listed below. initView records the current year and month and wires the title,
 * listeners and list, and doBusiness then calls queryData for that month. The response is a map
 * from date string to courses; it is kept in map, convertData marks its days on the calendar, and
 * recyclerData filters it to the selected day. A swipe to another month reaches onMonthChange,
 * which updates year, month and title and queries again. Tapping a day only re-filters, and only
 * once map has arrived.
 */
package com.qs.xiaoyi.view.course;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.manager.EmptyManager;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.PickerViewTool;
import com.qs.xiaoyi.widget.CustomMonthView;
import com.qs.xiaoyi.widget.LinearDividerItemDecoration;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CourseActivity extends BaseActivity implements CalendarView.OnMonthChangeListener {

    @BindView(R.id.tv_toolbar_title)
    TextView mAppTitle;
    @BindView(R.id.rv_content_list)
    RecyclerView mContentList;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Builds the toolbar title as year, 年, two-digit month, 月.
     */
    private final DateFormat mFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
    /**
     * Threshold for zero padding: any value below 10 gets a leading "0", so month 3 becomes "03"
     * while 12 stays "12".
     */
    private int compare = 10;
    private View notDataView;
    private CourseAdapter mAdapter;
    private List<CourseResponse> data;
    private Map<String, Calendar> event;
    /**
     * Keys are date strings compared against the "yyyy-MM-dd" text built in recyclerData; replaced
     * on every query.
     */
    private Map<String, ArrayList<CourseResponse>> map;

    /**
     * Null until the calendar reports a selection, and kept across month changes.
     */
    private Calendar selectedCalendar;

    /**
     * month is 1-based, since it always comes from java.util.Calendar MONTH plus one or from the
     * calendar view.
     */
    private int year;
    private int month;

    @OnClick(R.id.toolbar)
    void modifyDate() {
        // The picker callback sets the title and scrolls the calendar; java.util.Calendar months
        // are 0-based, hence the +1 to match the calendar view's 1-based month.
        new PickerViewTool()
                .selectorYearAndMonthDate(getContext(), null, (date, v) -> {
                    java.util.Calendar calendar = new GregorianCalendar();
                    mAppTitle.setText(TimeUtils.date2String(date, mFormat));
                    calendar.setTime(date);
                    mCalendarView.scrollToCalendar(calendar.get(java.util.Calendar.YEAR),
                            calendar.get(java.util.Calendar.MONTH) + 1, calendar.get(java.util.Calendar.DATE));
                });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_course;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        java.util.Calendar nowDate = java.util.Calendar.getInstance();
        nowDate.setTime(com.blankj.utilcode.util.TimeUtils.getNowDate());
        year = nowDate.get(java.util.Calendar.YEAR);
        month = nowDate.get(java.util.Calendar.MONTH) + 1;

        ToolbarManager.setToolBarCustomize(this, toolbar, com.blankj.utilcode.util.TimeUtils.getNowString(mFormat), true);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setMonthView(CustomMonthView.class);

        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                selectedCalendar = calendar;
                // Selections before the first response are ignored, because recyclerData iterates
                // map and would fail on null.
                if (selectedCalendar != null && map != null) {
                    recyclerData();
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });

        setRecyclerView();
    }

    private void setRecyclerView() {
        mContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        LinearDividerItemDecoration linearDividerItemDecoration = new LinearDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        linearDividerItemDecoration.setDivider(ContextCompat.getDrawable(getContext(), R.drawable.decoration_live_divider));
        mContentList.addItemDecoration(linearDividerItemDecoration);
        // Inflated against the list's parent only for layout params and not attached; it is handed
        // to the adapter when a day has no classes.
        notDataView = getLayoutInflater().inflate(R.layout.view_course_empty, (ViewGroup) mContentList.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.empty_pld, "暂无数据");
        mContentList.setNestedScrollingEnabled(false);
        // data is still null here, so the adapter starts empty.
        mAdapter = new CourseAdapter(data, getContext());
        mAdapter.openLoadAnimation(3);
        mContentList.setAdapter(mAdapter);
    }

    @Override
    public void doBusiness() {
        queryData();
    }

    private void queryData() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                .teacherClassSchedule(year, month).map(new HttpResultFunc<>()), new ProgressSubscriber<>(responseBo -> {
            // The pre-sized map is discarded at once; map ends up referencing the response object
            // itself.
            map = new HashMap<>(responseBo.size());
            map = responseBo;
            convertData(map);
            recyclerData();
        }, getContext(), true));
    }

    private void recyclerData() {
        // Reset on every call, so with no selected day or no matching key the list stays empty and
        // the empty view is shown.
        data = new ArrayList<>();
        if (selectedCalendar != null) {
            // Pads month and day to build the key: year Y, month 3, day 7 gives "Y-03-07".
            String temp_month = selectedCalendar.getMonth() < compare ? "0" + selectedCalendar.getMonth(): selectedCalendar.getMonth() + "";
            String temp_day = selectedCalendar.getDay() < compare ? "0" + selectedCalendar.getDay() : selectedCalendar.getDay() + "";
            String afterDate = Integer.toString(selectedCalendar.getYear()) + "-" + temp_month + "-" + temp_day;

            for (Map.Entry<String, ArrayList<CourseResponse>> entry : map.entrySet()) {
                if (entry.getKey().equals(afterDate) && entry.getValue() != null) {
                    // Map keys are unique, so at most one entry matches; data then references the
                    // response's own list.
                    data = entry.getValue();
                }
            }
        }
        if (data.size() > 0) {
            mAdapter.setNewData(data);
            mAdapter.disableLoadMoreIfNotFullPage(mContentList);
        } else {
            // Clears any rows from the previous day before showing the empty view.
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(notDataView);
        }
    }

    /**
     * 设置日历数据
     *
     * @param map map
     */
    private void convertData(Map<String, ArrayList<CourseResponse>> map) {
        // Makes one marker per non-null key with a non-null list, keyed by the date with dashes
        // removed ("Y-03-07" becomes "Y0307"). The marker's year, month and day come from each
        // item's classDate, parsed with midnight appended; every item overwrites the same key, so
        // the last item wins and an empty list adds no mark.
        event = new HashMap<>(map.size());
        for (Map.Entry<String, ArrayList<CourseResponse>> entry : map.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                for (CourseResponse item : entry.getValue()) {
                    java.util.Calendar currentCalendar = java.util.Calendar.getInstance();
                    com.haibin.calendarview.Calendar schemeCalendar = new com.haibin.calendarview.Calendar();
                    currentCalendar.setTime(com.blankj.utilcode.util.TimeUtils.string2Date(item.getClassDate() + " 00:00:00"));
                    schemeCalendar.setYear(currentCalendar.get(java.util.Calendar.YEAR));
                    schemeCalendar.setMonth(currentCalendar.get(java.util.Calendar.MONTH) + 1);
                    schemeCalendar.setDay(currentCalendar.get(java.util.Calendar.DATE));
                    event.put(RegexUtils.getReplaceAll(entry.getKey(), "-", ""), schemeCalendar);
                }
            }
        }

        // Replaces the calendar's markers with this month's set.
        mCalendarView.setSchemeDate(event);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onMonthChange(int year, int month) {
        this.year = year;
        this.month = month;
        if (month < compare) {
            mAppTitle.setText(year + "年" + "0" + month + "月");
        } else {
            mAppTitle.setText(year + "年" + month + "月");
        }
        queryData();
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }
}
