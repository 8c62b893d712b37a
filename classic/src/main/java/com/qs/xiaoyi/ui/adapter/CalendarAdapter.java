/*
 * ArrayAdapter for a month grid of calendar days. Each cell shows its day number and lunar date, a
 * dot when the day has a course, and a highlight when it is the selected position. getView reuses
 * cells through a holder kept in the view tag, resets the dot and click handler, then derives
 * everything else from the item's date compared with the adapter's month. setSelection records the
 * highlighted position. A cell with courses passes that day's course list to an optional date
 * listener when tapped.
 */
package com.qs.xiaoyi.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.model.bean.CalendarBean;
import com.qs.xiaoyi.model.bean.CourseCalendarBean;
import com.qs.xiaoyi.utils.DateUtil;
import com.qs.xiaoyi.utils.LunarCalendar;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarAdapter extends ArrayAdapter<CalendarBean> {

    private LunarCalendar mLunarCalendar = null;
    private LayoutInflater mInflater;
    /**
     * Month the grid shows; each cell's own month is compared with it, so days from other months
     * get no text, dot or highlight.
     */
    private int month;
    /**
     * Selected position; -1 means none, since no position equals it.
     */
    private int clickTemp = -1;
    private Context mContext;
    private Calendar mCalendar = Calendar.getInstance();
    /**
     * Limits the automatic selection of today to the first matching getView call.
     */
    private boolean isFirst = true;
    private OnDateClickListener mOnDateClickListener;

    public CalendarAdapter(@NonNull Context context, List<CalendarBean> dates, int month) {
        super(context, R.layout.item_calendar, dates);
        mInflater = LayoutInflater.from(context);
        mLunarCalendar = new LunarCalendar();
        this.month = month;
        mContext = context;
    }

    @Override
    @NonNull
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_calendar, parent, false);
            holder = new ViewHolder();
            holder.tvDay = (TextView) convertView.findViewById(R.id.tv_day);
            holder.tvChinaDay = (TextView) convertView.findViewById(R.id.tv_china_day);
            holder.layout = (ConstraintLayout) convertView.findViewById(R.id.layout);
            holder.tvCircle = (TextView) convertView.findViewById(R.id.tv_circle);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final CalendarBean bean = getItem(position);
        Date date = bean.getDate();
        int year = DateUtil.getCalendarYear(date.getTime());
        // This local shadows the field; the comparisons below use this.month for the shown month.
        int month = DateUtil.getCalendarMonth(date.getTime());
        int day = DateUtil.getCalendarDay(date.getTime());
        // Reset first, since a reused cell may still hold another day's dot or click handler.
        holder.tvCircle.setVisibility(View.INVISIBLE);
        holder.layout.setOnClickListener(null);
        if (this.month == month && bean.getCourseList() != null) {
            for (int i = 0; i < bean.getCourseList().size(); i++) {
                final int index = i;
                // Matches course entries to this cell by day of month; for example, an entry with
                // day 15 gives the cell for the 15th a dot and a click handler. If several entries
                // match, the last one's handler is the one kept.
                if (day == bean.getCourseList().get(i).getDay()) {
                    holder.tvCircle.setVisibility(View.VISIBLE);
                    holder.layout.setOnClickListener(v -> {
                        if (mOnDateClickListener != null && bean.getCourseList().size() > 0) {
                            mOnDateClickListener.onDateClick(position, bean.getCourseList().get(index).getList());
                        }
                    });
                    // When today has courses it is selected on first display, and the highlight
                    // check further down then highlights it in this same call.
                    if (day == DateUtil.getCurrentDay() && isFirst) {
                        setSelection(position);
                        isFirst = false;
                    }
                }
            }
            // Day number and lunar date are written only for days of the shown month.
            holder.tvDay.setText("" + day);
            holder.tvChinaDay.setText(mLunarCalendar.getLunarDate(year, month, day, false));
        }
        // 周六、周日设置强调色
        if (DateUtil.getWeek(date).equals("周六") || DateUtil.getWeek(date).equals("周日")) {
            holder.tvDay.setTextColor(mContext.getResources().getColor(R.color.colorAccent));
        }
        // 选中项高亮
        if (clickTemp == position && this.month == month) {
            holder.tvDay.setTextColor(mContext.getResources().getColor(R.color.color_white));
            holder.tvChinaDay.setTextColor(mContext.getResources().getColor(R.color.color_white));
            holder.layout.setBackgroundResource(R.drawable.shape_calendar_item_pressed);
        } else {
            holder.tvDay.setTextColor(mContext.getResources().getColor(R.color.color_51));
            holder.tvChinaDay.setTextColor(mContext.getResources().getColor(R.color.color_153));
            holder.layout.setBackgroundResource(R.drawable.shape_calendar_item_normal);
        }
        return convertView;
    }

    /**
     * Only records the position; the caller must refresh the adapter for the highlight to be
     * redrawn.
     */
    public void setSelection(int position) {
        clickTemp = position;
    }

    public void setOnDateClickListener(OnDateClickListener onDateClickListener) {
        mOnDateClickListener = onDateClickListener;
    }

    class ViewHolder {
        TextView tvDay;
        TextView tvChinaDay;
        TextView tvCircle;
        ConstraintLayout layout;
    }

    /**
     * Receives the tapped cell's position and the course list stored for that day.
     */
    public interface OnDateClickListener {
        void onDateClick(int position, List<CourseCalendarBean.CourseListUtilListEntity.ListEntity> list);
    }
}
