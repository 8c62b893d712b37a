/*
 * Lists subjects as item_subject rows, each with its type name and a check icon. Which row carries
 * the check comes only from each entry's show flag, which is read at bind time. Moving the mark
 * therefore means changing the flags in the list and rebinding the rows, for example through
 * notifyDataSetChanged.
 */
package com.qs.xiaoyi.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseAdapter;
import com.qs.xiaoyi.model.bean.SubjectListBean;

import java.util.List;

/**
 * Subject list for choosing the main subject; the chosen one (show) carries a check mark.
 */
public class MainSubjectAdapter extends BaseAdapter<SubjectListBean.ListEntity, MainSubjectAdapter.ViewHolder> {

    public MainSubjectAdapter(Context context, List<SubjectListBean.ListEntity> list) {
        super(context, list);
    }

    @Override
    protected View createItemView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflate(R.layout.item_subject, parent);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindView(ViewHolder holder, SubjectListBean.ListEntity entity, int position) {
        // getTypeName() is shown as it stands, with no formatting.
        holder.mTvSubjectName.setText(entity.getTypeName());
        // INVISIBLE rather than GONE keeps the icon's space, so names stay aligned whether or not
        // a row is checked.
        holder.mIvSelect.setVisibility(entity.isShow() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Holds the two views of a row so that recycled rows skip findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvSubjectName;
        ImageView mIvSelect;

        ViewHolder(View itemView) {
            super(itemView);
            mTvSubjectName = (TextView) itemView.findViewById(R.id.tv_subject_name);
            mIvSelect = (ImageView) itemView.findViewById(R.id.iv_select);
        }
    }
}
