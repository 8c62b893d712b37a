/*
 * Shows a month grid of dates for a chosen year and month, and lists the courses of whichever date
 * is tapped. init sets up the course list and renders the current month. renderCalendar fills the
 * grid's cell list, installs a new grid adapter, then asks the presenter for that month's courses;
 * the presenter answers through showDateList. The month label in the title bar opens a wheel
 * dialog, and the chosen entry is parsed back into a year and month and rendered the same way.
 */
package com.qs.xiaoyi.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.model.bean.CalendarBean;
import com.qs.xiaoyi.model.bean.CourseCalendarBean;
import com.qs.xiaoyi.model.contract.CourseCalendarContract;
import com.qs.xiaoyi.presenter.CourseCalendarPresenter;
import com.qs.xiaoyi.ui.adapter.CalendarAdapter;
import com.qs.xiaoyi.ui.adapter.CourseListAdapter;
import com.qs.xiaoyi.utils.DateUtil;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CourseCalendarActivity extends BaseActivity<CourseCalendarPresenter> implements CourseCalendarContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rv)
    RecyclerView mRvCourse;
    @BindView(R.id.calendar_grid)
    GridView mGridView;

    Dialog mCalendarDialog;//年月选择
    List<CalendarBean> mCalendarList;//月份list
    List<CourseCalendarBean.CourseListUtilListEntity.ListEntity> mCourseList;//课程list
    CourseListAdapter mCourseAdapter;
    /**
     * Fixed at the moment the activity is created. renderCalendar only works on a clone, so this
     * stays the reference for today's year and month.
     */
    Calendar mCurDar = Calendar.getInstance();
    CalendarAdapter mCalendarAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_calendar;
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        mTvTitle.setText("课程表");
        mIvBack.setOnClickListener(view -> finish());
        init();
    }

    private void init() {
        Date curDate = mCurDar.getTime();
        // The year comes from DateUtil's current year and the month from mCurDar, so the label
        // starts on the present month.
        mTvRight.setText(DateUtil.getCurrentYear() + "年" + DateUtil.getCalendarMonth(curDate.getTime()) + "月");//获取当前是几几年
        mTvRight.setOnClickListener(view -> showCalendarDialog());//选择月份


        mCalendarList = new ArrayList<>();
        mCourseList = new ArrayList<>();
        // The adapter is built on mCourseList itself, and the date click listener refills that
        // same list in place so this adapter sees the new courses.
        mCourseAdapter = new CourseListAdapter(this, mCourseList);
        mRvCourse.setLayoutManager(new LinearLayoutManager(this));
        mRvCourse.setAdapter(mCourseAdapter);

        renderCalendar(DateUtil.getCalendarYear(curDate.getTime()),//获取当前是几几年
                DateUtil.getCalendarMonth(curDate.getTime()));//获取当前是几月
    }

    /**
     * Every cell of the grid receives the whole course list, and then the grid is redrawn. This
     * relies on renderCalendar having installed mCalendarAdapter before it sent the request.
     */
    @Override
    public void showDateList(List<CourseCalendarBean.CourseListUtilListEntity> list, int year, int month) {
        for (int i = 0; i < mCalendarList.size(); i++) {
            mCalendarList.get(i).setCourseList(list);
        }

        mCalendarAdapter.notifyDataSetChanged();
    }


    private void renderCalendar(int y, int m) {
        // Cloned so that stepping through the grid never moves mCurDar.
        Calendar calendar = (Calendar) mCurDar.clone();
        // The deprecated Date constructor takes years since 1900 and a zero-based month, so (2017,
        // 5) becomes 27 May 2017. Only the year and month matter, because the day is reset to 1 on
        // the next step.
        Date d = new Date(y - 1900, m - 1, 27);
        calendar.setTime(d);
        calendar.set(Calendar.DATE, 1);
        // Calendar.SUNDAY is 1, so this counts the days before the 1st in a week that starts on
        // Sunday: a month starting on Wednesday (4) gets 3 lead-in days, and one starting on
        // Sunday gets none.
        int prevDays = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // Backs up to the Sunday that opens the first grid row.
        calendar.add(Calendar.DATE, -prevDays);

        // Emptied so a re-render starts again from the first grid cell.
        mCalendarList.clear();
        int maxCells = 6 * 7; // always 6 rows in the calendar
        for (int i = 0; i < maxCells; i++) {
            // Cells of the following month are skipped, so the list can hold fewer than 42
            // entries, except in December, whose cells of the next January are kept; the lead-in
            // days of the year before (January) are kept.
            if (calendar.get(Calendar.MONTH) + 1 <= m || calendar.get(Calendar.YEAR) < y) {
                Date dateTime = calendar.getTime();
                mCalendarList.add(new CalendarBean(dateTime));
            }
            calendar.add(Calendar.DATE, 1);
        }
        //刷新显示界面
        setAdapter(m);
        //获取当前课程表信息
        mPresenter.getCourseList(token, y, m);
    }

    /**
     * Builds a fresh CalendarAdapter over mCalendarList with month m on every render and replaces
     * the grid's adapter. Its click listener marks the tapped cell and copies that cell's courses
     * into the list below the grid.
     */
    private void setAdapter(int m) {
        mCalendarAdapter = new CalendarAdapter(this, mCalendarList, m);//将月份list填充到GridView中
        mCalendarAdapter.setOnDateClickListener((position, list) -> {
            //设定选中时间的样式
            mCalendarAdapter.setSelection(position);
            mCalendarAdapter.notifyDataSetChanged();

            // Clearing and refilling keeps mCourseList the same object that mCourseAdapter holds,
            // so notifyDataSetChanged shows the new courses.
            mCourseList.clear();
            mCourseList.addAll(list);
            mCourseAdapter.notifyDataSetChanged();
            // The list is hidden when a new month is picked in the dialog, and it comes back only
            // once a date is tapped.
            mRvCourse.setVisibility(View.VISIBLE);
        });
        mGridView.setAdapter(mCalendarAdapter);
    }

    private void showCalendarDialog() {
        // A new dialog and wheel are built each time the month label is tapped.
        mCalendarDialog = new Dialog(this, R.style.ActionSheetDialogStyle);

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_calendar, null);
        WheelView wheelView = (WheelView) contentView.findViewById(R.id.wheelView);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tvEnter = (TextView) contentView.findViewById(R.id.tv_enter);

        tvCancel.setOnClickListener(view -> mCalendarDialog.dismiss());
        tvEnter.setOnClickListener(view -> {
            mCalendarDialog.dismiss();
            // Hides the courses of the last tapped date, which belong to the month being left.
            mRvCourse.setVisibility(View.GONE);
            String trim = (String) wheelView.getSelectionItem();//获取选取的字符串
            // Entries from createData are a four-digit year, 年, six tabs, the month and 月. So the
            // year is characters 0 to 3 and the month starts at index 11: an entry ending in 12月
            // yields 12.
            String yearStr = trim.substring(0, 4);//截取年
            int y = Integer.parseInt(yearStr);

            int index = trim.indexOf("月");
            String monthStr = trim.substring(11, index);//截取月
            int m = Integer.parseInt(monthStr);

            // Rebuilds the grid and requests courses for the chosen month, then updates the label
            // to match.
            renderCalendar(y, m);
            mTvRight.setText(y + "年" + m + "月");
        });

        wheelView.setWheelAdapter(new ArrayWheelAdapter(this));
        wheelView.setSkin(WheelView.Skin.Holo);
        wheelView.setWheelSize(3);//显示item个数
        wheelView.setSelection(2);//设置显示初始位置
        wheelView.setWheelData(createData());//设置显示内容
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.textColor = Color.parseColor("#999999");//设置文字颜色
        style.selectedTextColor = Color.parseColor("#29CC96");
        style.holoBorderColor = Color.parseColor("#ebebeb");//设置横线颜色
        wheelView.setStyle(style);

        mCalendarDialog.setContentView(contentView);
        Window dialogWindow = mCalendarDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With centred gravity, y is an offset from the centre, so the dialog sits 100 pixels off
        // the vertical middle.
        lp.y = -100;
        dialogWindow.setAttributes(lp);
        mCalendarDialog.show();
    }

    /**
     * Holds the wheel entries and is rebuilt by each createData call.
     */
    private List<String> mList;

    //设置显示内容
    private List<String> createData() {
        // Lists every month from December of the current year back to January 2000, newest first.
        // The year always has four digits, which the parsing in the enter listener depends on.
        mList = new ArrayList<>();
        for (int i = DateUtil.getCalendarYear(mCurDar.getTime().getTime()); i >= 2000; i--) {
            for (int j = 12; j >= 1; j--) {
                mList.add(i + "年\t\t\t\t\t\t" + j + "月");
            }
        }
        return mList;
    }
}
