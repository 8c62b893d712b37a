/*
 * Shows a list of students as rows with a name, an avatar loaded by Glide and a checkbox whose
 * state is kept on each list entity. Clicking a checkbox writes the new state back to the entity
 * and reports the row position to an OnSelectedListener. bindView only installs the click handler
 * when a listener is present, so setOnSelectedListener has to be called before rows are bound for
 * clicks to be handled. setDatas replaces the backing list and returns the adapter for chaining.
 */
package com.qs.xiaoyi.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseAdapter;
import com.qs.xiaoyi.model.bean.FindStudentBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ContractAdapter extends BaseAdapter<FindStudentBean.StudentListEntity, ContractAdapter.ViewHolder> {

    public ContractAdapter(Context context, List<FindStudentBean.StudentListEntity> list) {
        super(context, list);
    }

    @Override
    protected View createItemView(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return inflate(R.layout.item_contract, parent);
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindView(final ViewHolder holder, final FindStudentBean.StudentListEntity listEntity, final int position) {
        holder.mTvName.setText(listEntity.getStudentName());
        // A placeholder shows while loading, and DiskCacheStrategy.ALL keeps both the source image
        // and the resized result on disk.
        Glide.with(mContext).load(listEntity.getImg()).asBitmap().placeholder(R.drawable.placeholder).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mIv);
        // The checkbox is restored from the entity on every bind, so a recycled holder does not
        // keep another row's tick.
        holder.mCb.setChecked(listEntity.isChecked());
        if (mOnSelectedListener != null) {
            holder.mCb.setOnClickListener(v -> {
                // By the time onClick runs the CheckBox has already toggled, so isChecked() is the
                // new state; for example, clicking an unticked row stores true.
                listEntity.setChecked(holder.mCb.isChecked());
                // The position passed on is the one captured when this row was bound.
                mOnSelectedListener.onSelect(position);
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb)
        CheckBox mCb;
        @BindView(R.id.iv)
        CircleImageView mIv;
        @BindView(R.id.tv_name)
        TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; an id missing from the inflated layout
            // throws here.
            ButterKnife.bind(this, itemView);
        }
    }

    public ContractAdapter setDatas(List<FindStudentBean.StudentListEntity> datas) {
        // Only the list reference is swapped; no change notification is issued in this method.
        mList = datas;
        return this;
    }

    private OnSelectedListener mOnSelectedListener;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
    }

    public interface OnSelectedListener {

        void onSelect(int position);
    }
}
