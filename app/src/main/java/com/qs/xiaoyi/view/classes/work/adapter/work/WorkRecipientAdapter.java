/*
 * Single-type list of recipient students; each row shows the student's name next to a delete icon.
 */
package com.qs.xiaoyi.view.classes.work.adapter.work;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.view.classes.student.StudentResponse;

import java.util.List;

/**
 * 接收人列表的适配器
 */
public class WorkRecipientAdapter extends BaseQuickAdapter<StudentResponse, BaseViewHolder> {


    public WorkRecipientAdapter(@Nullable List<StudentResponse> data) {
        super(R.layout.item_recipient, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, StudentResponse data) {
        // Registering iv_delete as a child click sends taps on the icon to the adapter's item
        // child click listener, separate from the row click.
        helper.setText(R.id.btn_recipient_name,data.getStudentName())
            .addOnClickListener(R.id.iv_delete);


    }
}
