/*
 * Renders a student row whose attendance is still pending, in one of two modes: per-student action
 * buttons or bulk selection. The Attendance adapter routes items of type ABNORMAL_ATTENDANCE here.
 * Clicks on the child views registered below go to the adapter's item-child click listener, which
 * must check the view id to tell them apart.
 */
package com.qs.xiaoyi.view.classes.attendance.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.tool.Glide4Engine;

public class AbnormalAttendanceProvider extends BaseItemProvider<NormalMultipleEntity, BaseViewHolder> {

    private Context context;

    AbnormalAttendanceProvider(Context context) {
        this.context = context;
    }

    @Override
    public int viewType() {
        // Must equal the code that Attendance.getViewType returns for pending rows (3), or the
        // adapter cannot find this provider.
        return NormalMultipleEntity.ABNORMAL_ATTENDANCE;
    }

    @Override
    public int layout() {
        return R.layout.include_base_check;
    }

    @Override
    public void convert(BaseViewHolder helper, NormalMultipleEntity data, int position) {
        helper.setText(R.id.tv_title, data.getContent().getStudentName());

        ImageView icon = helper.getView(R.id.iv_icon);
        Glide4Engine.loadDefaultCircleImage(context, data.getContent().getAvatar(),
                icon);

        // setGone(id, true) makes a view visible and false removes it, so selection mode shows
        // only the checkbox and the other mode shows only the three buttons.
        if (data.getContent().isSelectionType()) {
            helper.setGone(R.id.cb_student, true)
                    .setGone(R.id.btn_absence, false)
                    .setGone(R.id.btn_leave, false)
                    .setGone(R.id.btn_sign, false).setChecked(R.id.cb_student, data.getContent().isStatus());
            // Both the checkbox and the whole row report clicks, so the listener can treat a tap
            // on either as a selection tap.
            helper.addOnClickListener(R.id.cb_student);
            helper.addOnClickListener(R.id.ll_base_item);
        } else {
            helper.setGone(R.id.cb_student, false)
                    .setGone(R.id.btn_absence, true)
                    .setGone(R.id.btn_leave, true)
                    .setGone(R.id.btn_sign, true);
            helper.addOnClickListener(R.id.btn_absence);
            helper.addOnClickListener(R.id.btn_leave);
            helper.addOnClickListener(R.id.btn_sign);
        }
    }
}
