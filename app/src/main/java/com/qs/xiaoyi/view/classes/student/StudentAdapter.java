/*
 * Binds each student in a class list to a row with a round avatar, name, age label and gender
 * label.
 */
package com.qs.xiaoyi.view.classes.student;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.tool.Glide4Engine;

import java.util.List;

public class StudentAdapter extends BaseQuickAdapter<StudentResponse, BaseViewHolder> {

    private Context context;

    StudentAdapter(@Nullable List<StudentResponse> data, Context context) {
        super(R.layout.item_classes_student, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentResponse item) {
        Glide4Engine.loadDefaultCircleImage(context, item.getAvatar(), (ImageView) helper.getView(R.id.iv_student_img));

        helper.setText(R.id.tv_student_name, item.getStudentName())
                .setText(R.id.tv_student_age, "年龄："+Integer.toString(item.getAge()) + "岁")
                .setText(R.id.tv_student_gender, (item.getGender() == 0) ? "性别：女" : "性别：男");
    }
}
