/*
 * Single-type list adapter that binds each TodayResponse to the shared line row: class name on the
 * left, lesson label on the right and a fixed class icon.
 */
package com.qs.xiaoyi.view.today;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.xiaoyi.R;

import java.util.List;

public class Today extends BaseQuickAdapter<TodayResponse, BaseViewHolder> {
    public Today(@Nullable List<TodayResponse> data) {
        super(R.layout.include_base_item_line, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayResponse item) {
        // The label wraps the lesson number, e.g. lesson 3 yields "第3节课".
        helper.setText(R.id.tv_left, item.getClassName())
                .setText(R.id.tv_right, "第" + item.getLesson() + "节课")
                .setImageResource(R.id.iv_icon, R.drawable.list_class_icon);
    }
}
