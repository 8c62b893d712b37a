/*
 * Lists a student's parents with name, relation and phone number. Taps on the show-number and call
 * icons are reported as child clicks. StudentInfoFragment handles them to mask or unmask the
 * number, or to dial it.
 */
package com.qs.xiaoyi.view.classes.student;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.xiaoyi.R;

import java.util.List;

public class FamilyAdapter extends BaseQuickAdapter<StudentInfoResponse.ParentsBean, BaseViewHolder> {

    FamilyAdapter(@Nullable List<StudentInfoResponse.ParentsBean> data) {
        super(R.layout.item_student_family, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentInfoResponse.ParentsBean item) {
        helper.setText(R.id.tv_family_name, item.getParentName())
                .setText(R.id.tv_family_relation, item.getRelation())
                .setText(R.id.tv_family_phone, item.getParentMobile());
        helper.addOnClickListener(R.id.iv_show_number)
                .addOnClickListener(R.id.iv_call_number);
    }
}
