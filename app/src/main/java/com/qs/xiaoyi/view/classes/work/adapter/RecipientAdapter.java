/*
 * Binds each StudentResponse into a checkable row that shows the student's avatar as a circle,
 * their name, and a checkbox whose state mirrors isStatus.
 */
package com.qs.xiaoyi.view.classes.work.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.tool.Glide4Engine;
import com.qs.xiaoyi.view.classes.student.StudentResponse;

import java.util.List;

public class RecipientAdapter extends BaseQuickAdapter<StudentResponse, BaseViewHolder> {

    private Context context;

    public RecipientAdapter(@Nullable List<StudentResponse> data, Context mContext) {
        super(R.layout.include_base_check_simple, data);
        context = mContext;

    }


    @Override
    protected void convert(BaseViewHolder helper, StudentResponse item) {
        Glide4Engine.loadDefaultCircleImage(context, item.getAvatar(), (ImageView) helper.getView(R.id.iv_icon));
        // The checkbox is registered as a child click target, so taps go to the adapter's item
        // child click listener; this method only reads isStatus and leaves any change of it to
        // that listener.
        helper.setChecked(R.id.cb_student, item.isStatus()).setText(R.id.tv_title, item.getStudentName()).addOnClickListener(R.id.cb_student);
    }
}
