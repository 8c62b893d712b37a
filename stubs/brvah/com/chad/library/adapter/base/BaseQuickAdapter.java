// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): a list adapter that binds rows through convert().
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int SLIDEIN_BOTTOM = 3;
    protected static final int EMPTY_VIEW = 0x10000555;

    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    protected int mLayoutResId;

    private FrameLayout emptyLayout;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private boolean loading;
    private int preLoadNumber = 1;
    private int animationType;
    private int lastAnimated = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    /** Binds one row. */
    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        loadMoreEnable = loadMoreListener != null;
        loading = false;
        lastAnimated = -1;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        boolean wasEmpty = mData.isEmpty();
        mData.addAll(newData);
        if (wasEmpty) notifyDataSetChanged();
        else notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Shown as the only row while there is no data. */
    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (emptyView.getParent() != emptyLayout) {
            if (emptyView.getParent() instanceof ViewGroup) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            emptyLayout.removeAllViews();
            emptyLayout.addView(emptyView);
        }
        notifyDataSetChanged();
    }

    private boolean showsEmptyView() {
        return emptyLayout != null && mData.isEmpty();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    /** Calls the listener when a row near the end is bound, once until loadMoreComplete(). */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreEnable = listener != null;
    }

    /** How many rows before the last one trigger loading more. */
    public void setPreLoadNumber(int preLoadNumber) {
        this.preLoadNumber = Math.max(1, preLoadNumber);
    }

    /** Turns load-more off when all rows fit on the screen, so a short list does not ask for more. */
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        final boolean wanted = loadMoreEnable;
        loadMoreEnable = false;
        recyclerView.post(() -> {
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            boolean full = true;
            if (lm instanceof LinearLayoutManager) {
                LinearLayoutManager llm = (LinearLayoutManager) lm;
                full = llm.findFirstCompletelyVisibleItemPosition() > 0
                        || llm.findLastCompletelyVisibleItemPosition() + 1 < getItemCount();
            }
            loadMoreEnable = wanted && full;
        });
    }

    /** The current load has ended; more may be loaded. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** There is no more data; no further loads until setNewData(). */
    public void loadMoreEnd() {
        loading = false;
        loadMoreEnable = false;
    }

    /** Rows slide in from the bottom the first time they show. */
    public void openLoadAnimation(int animationType) {
        this.animationType = animationType;
    }

    /** A view of the row shown at position, or null when that row is not on screen. */
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    /** Inserts the sub items of every expandable item after it. */
    @SuppressWarnings("unchecked")
    public void expandAll() {
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i) instanceof AbstractExpandableItem) {
                AbstractExpandableItem<?> item = (AbstractExpandableItem<?>) mData.get(i);
                if (!item.isExpanded() && item.getSubItems() != null) mData.addAll(i + 1, (List<T>) item.getSubItems());
                item.setExpanded(true);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return showsEmptyView() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmptyView() ? EMPTY_VIEW : getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** The row layout for a view type. */
    protected int getItemLayoutId(int viewType) {
        return mLayoutResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == EMPTY_VIEW) {
            if (emptyLayout.getParent() instanceof ViewGroup) ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
            return (K) new BaseViewHolder(emptyLayout);
        }
        final K holder = (K) new BaseViewHolder(mLayoutInflater.inflate(getItemLayoutId(viewType), parent, false));
        holder.adapter = this;
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            if (position != RecyclerView.NO_POSITION && position < mData.size()) onItemClicked(holder, v, position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) return;
        convertItem(holder, mData.get(position), position);
        if (loadMoreEnable && !loading && position >= mData.size() - preLoadNumber) {
            loading = true;
            holder.itemView.post(loadMoreListener::onLoadMoreRequested);
        }
        if (animationType != 0 && position > lastAnimated) {
            lastAnimated = position;
            View v = holder.itemView;
            v.setTranslationY(v.getResources().getDisplayMetrics().heightPixels / 8f);
            v.animate().translationY(0).setDuration(300).start();
        }
    }

    /** Binds a row of any type; subclasses route headers or providers here. */
    protected void convertItem(K holder, T item, int position) {
        convert(holder, item);
    }

    protected void onItemClicked(K holder, View view, int position) {
        if (itemClickListener != null) itemClickListener.onItemClick(this, view, position);
    }

    void onChildClicked(View view, int position) {
        if (itemChildClickListener != null) itemChildClickListener.onItemChildClick(this, view, position);
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
