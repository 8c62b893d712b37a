/*
 * Generic RecyclerView adapter over a list of items that leaves row layout, holder creation and
 * binding to three abstract hooks in subclasses. onCreateViewHolder runs createItemView and then
 * createViewHolder. onBindViewHolder passes the item at the position to bindView and, when a
 * listener is set, makes the row report its position on click.
 */
package com.qs.xiaoyi.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    // 点击事件
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Stays null until setOnItemClickListener is called; rows bound while it is null get no click
     * handler until they are bound again.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    protected Context mContext;
    protected List<T> mList;
    private LayoutInflater mLayoutInflater;

    public BaseAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
        // Built once from the context and shared by onCreateViewHolder and inflate.
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = createItemView(mLayoutInflater, parent, viewType);
        return createViewHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(H holder, int position) {
        // A position at or past the list size passes null data, so bindView must handle null; with
        // three items, position 3 gets null.
        bindView(holder, position < mList.size() ? mList.get(position) : null, position);
        if (mOnItemClickListener != null) {
            // The position is captured when the row is bound, so the click reports the position
            // from the last bind.
            holder.itemView.setOnClickListener(view -> {
                mOnItemClickListener.onItemClick(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not reached for it.
        return mList == null ? 0 : mList.size();
    }

    /**
     * @param layoutId
     * @param parent
     * @return 创建子布局View对象
     */
    public View inflate(int layoutId, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout params and RecyclerView attaches
        // the view itself.
        return mLayoutInflater.inflate(layoutId, parent, false);
    }


    /**
     * @param inflater
     * @param parent
     * @param viewType
     * @return 创建子布局View对象
     */
    protected abstract View createItemView(LayoutInflater inflater, ViewGroup parent, int viewType);

    /**
     * 创建ViewHolder实例对象
     *
     * @param itemView
     * @param viewType
     * @return
     */
    protected abstract H createViewHolder(View itemView, int viewType);

    /**
     * 绑定数据
     *
     * @param holder
     * @param data
     * @param position
     */
    protected abstract void bindView(H holder, T data, int position);
}
