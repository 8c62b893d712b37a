/*
 * Fills a student row with a round avatar, the student's name and a status badge. Status 0 shows
 * as unfinished, 1 as finished and any other value as evaluated; the status sets the badge
 * background, the arrow's visibility and, for 0 and 1, the name color. A click opens
 * ProgressActivity only when the status is not 0, and passes the student, homework, class ids and
 * status in the extras.
 */
package com.qs.xiaoyi.view.classes.work.adapter.work;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.tool.Glide4Engine;
import com.qs.xiaoyi.view.classes.work.ProgressActivity;
import com.qs.xiaoyi.view.classes.work.WorkCompleteFragment;
import com.qs.xiaoyi.view.classes.work.adapter.MultipleItem;

public class WorkStudentProvider extends BaseItemProvider<MultipleItem, BaseViewHolder> {

    private Fragment fragment;

    WorkStudentProvider(Fragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void convert(BaseViewHolder helper, MultipleItem data, int position) {
        ImageView img = helper.getView(R.id.iv_work_detail_student);
        // The avatar URL uses the same "IMAGE_URL_PATH" prefix as the other providers.
        Glide4Engine.loadCircleImage(fragment.getContext(),SPUtils.getInstance().getString("IMAGE_URL_PATH")+data.getWorkDetailData().getStudentAvatar(),img);
        TextView tvWorkStatus = helper.getView(R.id.tv_work_detail_student_status);
        String workStatus;
        if (data.getWorkDetailData().getStatus() == 0) {
            workStatus = "未完成";
            // setGone(id, false) hides the arrow, matching onClick, which does not navigate for
            // status 0.
            helper.setGone(R.id.iv_arrow,false);
            tvWorkStatus.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.btn_radius_hint));
            helper.setTextColor(R.id.tv_work_detail_student_name, ContextCompat.getColor(fragment.getContext(), R.color.base_gray));
        } else if(data.getWorkDetailData().getStatus() == 1){
            workStatus = "已完成";
            helper.setGone(R.id.iv_arrow,true);
            tvWorkStatus.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.btn_focused_radius_green));
            helper.setTextColor(R.id.tv_work_detail_student_name, ContextCompat.getColor(fragment.getContext(), R.color.base_title));
        }else {
            // Any status other than 0 or 1, for example 2, gets the same green badge and visible
            // arrow as a finished one.
            workStatus = "已评价";
            tvWorkStatus.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.btn_focused_radius_green));
            helper.setGone(R.id.iv_arrow,true);
        }

        helper.setText(R.id.tv_work_detail_student_name,data.getWorkDetailData().getStudentName())
                .setText(R.id.tv_work_detail_student_status,workStatus);
    }

    @Override
    public int layout() {
        return R.layout.item_work_detail_student;
    }

    @Override
    public int viewType() {
        // Must equal WorkDetailAdapter.TYPE_STUDENT.
        return 4;
    }

    @Override
    public void onClick(BaseViewHolder helper, MultipleItem data, int position) {

        super.onClick(helper, data, position);
        //未完成的作业不跳转
        if (data.getWorkDetailData().getStatus() != 0 ) {
            // The keys come from WorkCompleteFragment, so the screen that reads these extras must
            // use the same constants.
            Bundle bundle = new Bundle();
            bundle.putInt(WorkCompleteFragment.WORK_STUDENT_ID,data.getWorkDetailData().getStudentId());
            bundle.putString(WorkCompleteFragment.WORK_STUDENT_NAME,data.getWorkDetailData().getStudentName());
            bundle.putInt(WorkCompleteFragment.HOME_WORK_ID,data.getWorkDetailData().getHomeWorkId());
            bundle.putInt(WorkCompleteFragment.HOME_WORK_STATUS,data.getWorkDetailData().getStatus());
            bundle.putInt(WorkCompleteFragment.WORK_CLASS_ID,data.getWorkDetailData().getClassId());

            Intent intent = new Intent(fragment.getContext(), ProgressActivity.class);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }
}
