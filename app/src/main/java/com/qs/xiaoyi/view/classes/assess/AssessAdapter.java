/*
 * Binds each evaluation entry to an item_classes_assess row: a circular avatar, a display-only
 * star rating, and the name and content text. BaseQuickAdapter calls convert for every row as it
 * is bound, with rows reused while scrolling.
 */
package com.qs.xiaoyi.view.classes.assess;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.tool.Glide4Engine;
import com.qs.xiaoyi.view.classes.assess.model.AssessResponse;
import com.qs.xiaoyi.widget.RatingBar;

import java.util.List;

public class AssessAdapter extends BaseQuickAdapter<AssessResponse.EvaluationListBean, BaseViewHolder> {

    private Context context;

    AssessAdapter(@Nullable List<AssessResponse.EvaluationListBean> data, Context context) {
        super(R.layout.item_classes_assess, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AssessResponse.EvaluationListBean item) {
        Glide4Engine.loadDefaultCircleImage(context, item.getAvatar(), (ImageView) helper.getView(R.id.iv_complete));

        RatingBar rb = helper.getView(R.id.rb_score);
        // Click and enabled state are applied on every bind, because a recycled row reuses the
        // same RatingBar instance.
        rb.setClickable(false);

        rb.setStar(item.getStarLevel());
        rb.setEnabled(false);

        // setText returns the holder, which lets the two text assignments chain; a null name or
        // content reaches the TextView as given.
        helper.setText(R.id.tv_teacher_name, item.getStudentName())
                .setText(R.id.tv_content, item.getContent());
    }
}
