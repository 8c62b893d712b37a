/*
 * Renders a student row whose attendance has been recorded, with name, round avatar and a coloured
 * status label. The Attendance adapter sends items of type NORMAL_ATTENDANCE here, and the label
 * is chosen from the student's currentState code.
 */
package com.qs.xiaoyi.view.classes.attendance.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.tool.Glide4Engine;

public class NormalAttendanceProvider extends BaseItemProvider<NormalMultipleEntity, BaseViewHolder> {
    private Context context;
    /**
     * State codes compared with StudentsBean.currentState. They are static but not final, so
     * reassigning one changes how every row is labelled.
     */
    private static int SIGNED = 1;
    private static int ABSENCE = 2;
    private static int LEAVED = 3;
    private static int FINISH = 0;
    NormalAttendanceProvider(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        return NormalMultipleEntity.NORMAL_ATTENDANCE;
    }

    @Override
    public int layout() {
        return R.layout.item_attendance_processed;
    }

    @Override
    public void convert(BaseViewHolder helper, NormalMultipleEntity data, int position) {
        helper.setText(R.id.tv_title, data.getContent().getStudentName());
        ImageView icon = helper.getView(R.id.iv_icon);
        Glide4Engine.loadDefaultCircleImage(context, data.getContent().getAvatar(),
                icon);

        // Labels by state: 1 gives signed in in grey, 3 gives on leave in yellow, 2 gives absent
        // in red and 0 gives finished in grey. A code outside 0 to 3 matches no branch, so
        // tv_subtitle keeps its current text and colour.
        if (data.getContent().getCurrentState() == SIGNED) {
            helper.setText(R.id.tv_subtitle, "已签到")
                    .setTextColor(R.id.tv_subtitle,
                            ContextCompat.getColor(context, R.color.base_gray));
        } else if (data.getContent().getCurrentState() == LEAVED) {
            helper.setText(R.id.tv_subtitle, "已请假")
                    .setTextColor(R.id.tv_subtitle,
                            ContextCompat.getColor(context, R.color.yellow));
        } else if (data.getContent().getCurrentState() == ABSENCE) {
            helper.setText(R.id.tv_subtitle, "已缺勤")
                    .setTextColor(R.id.tv_subtitle,
                            ContextCompat.getColor(context, R.color.red));
        } else if (data.getContent().getCurrentState() == FINISH) {

            helper.setText(R.id.tv_subtitle, "已完成")
                    .setTextColor(R.id.tv_subtitle,
                            ContextCompat.getColor(context, R.color.base_gray));
        }
    }
}
