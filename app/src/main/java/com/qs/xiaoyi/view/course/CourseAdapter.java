/*
 * Renders each course row with its time range, class name and institution name. Rows for courses
 * whose end time has passed get the hint colour, and the rest get the title colour.
 */
package com.qs.xiaoyi.view.course;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.xiaoyi.R;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<CourseResponse, BaseViewHolder> {

    private Context context;

    CourseAdapter(@Nullable List<CourseResponse> data, Context context) {
        super(R.layout.item_course_manager, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseResponse item) {
        // Start and end times are joined with an em dash.
        helper.setText(R.id.tv_course_time, item.getStartTime() + "—" + item.getOverTime())
                .setText(R.id.tv_course_classes, item.getClassName())
                .setText(R.id.tv_course_address, item.getInstitutionName());

        long nowTime = TimeUtils.getNowMills();
        // End time is built from classDate, overTime and ":00", so overTime must be hour and
        // minute for the parse to line up.
        long overTime = TimeUtils.string2Millis(item.getClassDate() + " " + item.getOverTime() + ":00");
        // Strictly greater, so a course still shows as current at its exact end moment. Both
        // branches set all three colours because row views are reused, and a greyed row would
        // otherwise stay grey.
        if (nowTime > overTime) {
            helper.setTextColor(R.id.tv_course_time, ContextCompat.getColor(context, R.color.base_hint))
                    .setTextColor(R.id.tv_course_classes, ContextCompat.getColor(context, R.color.base_hint))
                    .setTextColor(R.id.tv_course_address, ContextCompat.getColor(context, R.color.base_hint));
        } else {
            helper.setTextColor(R.id.tv_course_time, ContextCompat.getColor(context, R.color.base_title))
                    .setTextColor(R.id.tv_course_classes, ContextCompat.getColor(context, R.color.base_title))
                    .setTextColor(R.id.tv_course_address, ContextCompat.getColor(context, R.color.base_title));
        }
    }
}
