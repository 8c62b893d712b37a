/*
 * Draws one month as a grid of dates. The view builds a list of dates that starts at the Sunday on
 * or before the first of the current month and stops at the month's last day. It then hands the
 * list to an ArrayAdapter that prints the day and lunar date for days of that month and highlights
 * the tapped cell. Rendering runs once, from the constructor.
 */
package com.qs.xiaoyi.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.utils.DateUtil;
import com.qs.xiaoyi.utils.LunarCalendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarView extends LinearLayout {
    GridView mGridView;
    /**
     * Cloned on each render, so this calendar keeps the current time while the clone is moved
     * around.
     */
    Calendar mCurDar = Calendar.getInstance();

    public CalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.calendar_view, this);
        mGridView = (GridView) findViewById(R.id.calendar_grid);
        final Date curDate = mCurDar.getTime();
        // The grid shows the current year and month as DateUtil reports them.
        renderCalendar(DateUtil.getCalendarYear(curDate.getTime()),
                DateUtil.getCalendarMonth(curDate.getTime()));
    }

    private void renderCalendar(int year, int month) {
        ArrayList<Date> cells = new ArrayList<>();
        Calendar calendar = (Calendar) mCurDar.clone();
        // The deprecated Date constructor takes year - 1900 and a zero-based month, so month is
        // expected to be 1-based here. The day 27 is replaced with 1 on the next step.
        Date date = new Date(year - 1900, month - 1, 27);
        calendar.setTime(date);
        //获取本月第一天是周几
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts Sunday as 1, so this is the number of days before the 1st in a week
        // that starts on Sunday. For example, a month that starts on a Wednesday (4) gives 3
        // leading days.
        int prevDays = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        //回退到本周的第一天，日历从上一月的日期开始排
        calendar.add(Calendar.DAY_OF_MONTH, -prevDays);
        // Six rows of seven days cover any month plus its leading days.
        int maxCells = 42;
        //填充日历的总格数
        for (int i = 0; i < maxCells; i++) {
            // Compares months as year * 12 + month ordinals; Calendar.MONTH is zero-based, hence
            // the + 1. Days after the month's end are dropped, so the grid keeps leading days but
            // no trailing ones. For example, a 30-day month starting on a Wednesday gives 3 + 30 =
            // 33 cells.
            if (calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH) + 1 <= year * 12 + month) {
                cells.add(calendar.getTime());
            }
            // add rolls over month and year boundaries, so the walk can cross into the next month.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        Toast.makeText(getContext(), "cells.size():" + cells.size(), Toast.LENGTH_SHORT).show();
        //设置日历显示的日期
        CalendarAdapter adapter = new CalendarAdapter(getContext(), cells, month);
        mGridView.setAdapter(adapter);
        //给日历Item设置点击事件
        mGridView.setOnItemClickListener((adapterView, view, i, l) -> {
            adapter.setSelection(i);
            adapter.notifyDataSetChanged();
        });
    }

    class CalendarAdapter extends ArrayAdapter<Date> {

        LunarCalendar mLunarCalendar = null;
        LayoutInflater mInflater;
        /**
         * -1 means no cell is selected.
         */
        int clickTemp = -1;

        public CalendarAdapter(@NonNull Context context, ArrayList<Date> dates, int month) {
            super(context, R.layout.item_calendar, dates);
            mInflater = LayoutInflater.from(context);
            mLunarCalendar = new LunarCalendar();
            this.month = month;
        }

        /**
         * The month the grid was built for, in the same 1-based form as renderCalendar's argument.
         * Cells from another month are left without text.
         */
        int month;

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder holder;
            // The first time, it inflates the cell and caches its views in a holder in the tag;
            // recycled views reuse the holder.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_calendar, parent, false);
                holder = new ViewHolder();
                holder.tvDay = (TextView) convertView.findViewById(R.id.tv_day);
                holder.tvChinaDay = (TextView) convertView.findViewById(R.id.tv_china_day);
                holder.layout = (ConstraintLayout) convertView.findViewById(R.id.layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Date date = getItem(position);
            int year = DateUtil.getCalendarYear(date.getTime());
            int month = DateUtil.getCalendarMonth(date.getTime());
            int day = DateUtil.getCalendarDay(date.getTime());
            // Only days of the shown month get their day and lunar text, so leading days from the
            // previous month stay blank on a new cell.
            if (this.month == month) {
                holder.tvDay.setText("" + day);
                holder.tvChinaDay.setText(mLunarCalendar.getLunarDate(year, month, day, false));
            }
            if (DateUtil.getWeek(date).equals("周六") || DateUtil.getWeek(date).equals("周日")) {
                holder.tvDay.setTextColor(getResources().getColor(R.color.colorAccent));
            }
            //选中改变背景和颜色
            if (clickTemp == position && this.month == month) {
                // The tapped cell gets white text and the pressed background only if it belongs to
                // the shown month; a tapped leading day is drawn as normal.
                holder.tvDay.setTextColor(getResources().getColor(R.color.color_white));
                holder.tvChinaDay.setTextColor(getResources().getColor(R.color.color_white));
                holder.layout.setBackgroundResource(R.drawable.shape_calendar_item_pressed);
            } else {
                // Colors and background are set on every bind because a recycled view may still
                // carry the selected look.
                holder.tvDay.setTextColor(getResources().getColor(R.color.color_51));
                holder.tvChinaDay.setTextColor(getResources().getColor(R.color.color_153));
                holder.layout.setBackgroundResource(R.drawable.shape_calendar_item_normal);
            }
            return convertView;
        }


        /**
         * 点击时，设置选中
         */
        public void setSelection(int position) {
            clickTemp = position;
        }

        class ViewHolder {
            TextView tvDay, tvChinaDay;
            ConstraintLayout layout;
        }
    }
}
