/*
 * Lists the homework of a class as item_work rows showing the name, the text, the creation time,
 * the recipients, and how many are done out of how many. The values come straight from the
 * ClassWorkListBean entries in BaseAdapter's bind step.
 */
package com.qs.xiaoyi.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseAdapter;
import com.qs.xiaoyi.model.bean.ClassWorkListBean;
import com.qs.xiaoyi.utils.DateUtil;

import java.util.List;

/**
 * Homework list of a class: name, text, time, recipients and done/total.
 */
public class WorkAdapter extends BaseAdapter<ClassWorkListBean.ListEntity, WorkAdapter.ViewHolder> {

    public WorkAdapter(Context context, List<ClassWorkListBean.ListEntity> list) {
        super(context, list);
    }

    @Override
    protected View createItemView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflate(R.layout.item_work, parent);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindView(ViewHolder holder, ClassWorkListBean.ListEntity entity, int position) {
        holder.mTvName.setText(entity.getClassWorkName());
        holder.mTvContent.setText(entity.getClassWorkContext());
        // DateUtil.getDate turns the stored creation time into the text that is shown.
        holder.mTvTime.setText(DateUtil.getDate(entity.getClassWorkCreatTime()));
        // Here a classWorkAll value of 1 shows the fixed label 所有人; any other value shows
        // getStudentName().
        holder.mTvStudent.setText(entity.getClassWorkAll() == 1 ? "所有人" : entity.getStudentName());
        // The two counts are joined as done/total; for 3 done out of 10 the text is 3/10.
        holder.mTvStatus.setText(entity.getPlanOk() + "/" + entity.getPlanAll());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvName;
        TextView mTvContent;
        TextView mTvTime;
        TextView mTvStudent;
        TextView mTvStatus;

        /**
         * Looks up the five text views once per holder so they can be reused across binds.
         */
        ViewHolder(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvStudent = (TextView) itemView.findViewById(R.id.tv_student);
            mTvStatus = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }
}
