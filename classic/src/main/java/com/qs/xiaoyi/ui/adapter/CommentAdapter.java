/*
 * Shows a list of TeacherCommentListBean entries, one item_comment row each, through the inflate,
 * create and bind steps of BaseAdapter. Each row gets its recipient, star rating, text and
 * formatted creation time.
 */
package com.qs.xiaoyi.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseAdapter;
import com.qs.xiaoyi.model.bean.TeacherCommentListBean;
import com.qs.xiaoyi.utils.DateUtil;

import java.util.List;

/**
 * Course comments of a class: recipients, stars, text and time.
 */
public class CommentAdapter extends BaseAdapter<TeacherCommentListBean.ListEntity, CommentAdapter.ViewHolder> {

    public CommentAdapter(Context context, List<TeacherCommentListBean.ListEntity> list) {
        super(context, list);
    }

    @Override
    protected View createItemView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflate(R.layout.item_comment, parent);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindView(ViewHolder holder, TeacherCommentListBean.ListEntity entity, int position) {
        // An isAll value of 0 shows the fixed label 所有人 in place of a name; any other value shows
        // getStudentName().
        holder.mTvName.setText(entity.getTeacherCommentIsAll() == 0 ? "所有人" : entity.getStudentName());
        // The comment number is used as the rating as it stands, with no scaling; for example 4
        // sets a rating of 4.0.
        holder.mRb.setRating(entity.getTeacherCommentNum());
        holder.mTvContent.setText(entity.getTeacherCommentContent());
        // The raw creation time goes through DateUtil.getDate before it is shown.
        holder.mTvTime.setText(DateUtil.getDate(entity.getTeacherCommentCreatTime()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        RatingBar mRb;
        TextView mTvContent;
        TextView mTvTime;

        /**
         * Views are looked up once per holder, so bindView only sets values on recycled rows.
         */
        ViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mRb = (RatingBar) itemView.findViewById(R.id.rb);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
