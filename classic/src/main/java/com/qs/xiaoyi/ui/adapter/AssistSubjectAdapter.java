/*
 * RecyclerView adapter for a list of subject entries. Each row shows the entry's type name and a
 * select icon that is visible only when the entry's show flag is set. The base adapter drives
 * inflation, holder creation and binding through the three overridden hooks. A row tap is
 * forwarded by position to an optional listener, which can be set before or after binding because
 * it is read only at click time.
 */
package com.qs.xiaoyi.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseAdapter;
import com.qs.xiaoyi.model.bean.SubjectListBean;

import java.util.List;

/**
 * 助教科目adapter
 */
public class AssistSubjectAdapter extends BaseAdapter<SubjectListBean.ListEntity, AssistSubjectAdapter.ViewHolder> {

    private OnItemViewClickListener mOnItemClickListener;

    public void setOnItemViewClickListener(OnItemViewClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public AssistSubjectAdapter(Context context, List<SubjectListBean.ListEntity> list) {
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
    protected void bindView(ViewHolder holder, SubjectListBean.ListEntity listEntity, int position) {
        holder.mTvSubjectName.setText(listEntity.getTypeName());
        // GONE rather than INVISIBLE, so a hidden icon takes no space; visibility is set on every
        // bind so a recycled row never keeps the previous entry's icon.
        holder.mIvSelect.setVisibility(listEntity.isShow() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            Log.d("test", "ll");
            if (mOnItemClickListener != null) {
                // The position is captured when the row is bound, so a tap reports the index the
                // row had at its last bind.
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_subject_name)
        TextView mTvSubjectName;
        @BindView(R.id.iv_select)
        ImageView mIvSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemViewClickListener {
        void onItemClick(int position);
    }
}
