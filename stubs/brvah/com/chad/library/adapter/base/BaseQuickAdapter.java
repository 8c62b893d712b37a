// Stand-in for BaseRecyclerViewAdapterHelper 2.x: a list adapter that binds rows through convert().
package com.chad.library.adapter.base;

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
    private static final int EMPTY_VIEW = 0x10000555;
    protected List<T> mData;
    private final int layoutResId;
    private FrameLayout emptyLayout;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable, loading;
    private int preLoadNumber = 1, animationType, lastAnimated = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        this.layoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    protected abstract void convert(K helper, T item);

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        loadMoreEnable = loadMoreListener != null;
        loading = false;
        lastAnimated = -1;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mData;
    }

    /** Shown as the only row while there is no data. */
    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        }
        if (emptyView.getParent() != emptyLayout) {
            if (emptyView.getParent() != null) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            emptyLayout.removeAllViews();
            emptyLayout.addView(emptyView);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        itemChildClickListener = listener;
    }

    /** Asks for more when a row near the end is bound, then waits for loadMoreComplete() or loadMoreEnd(). */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreEnable = listener != null;
    }

    /** How many rows before the last one ask for more. */
    public void setPreLoadNumber(int preLoadNumber) {
        this.preLoadNumber = Math.max(1, preLoadNumber);
    }

    /** No loading more while all rows fit on the screen. */
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        boolean wanted = loadMoreEnable;
        loadMoreEnable = false;
        recyclerView.post(() -> {
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            loadMoreEnable = wanted && !(lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).findFirstCompletelyVisibleItemPosition() == 0
                    && ((LinearLayoutManager) lm).findLastCompletelyVisibleItemPosition() + 1 == getItemCount());
        });
    }

    public void loadMoreComplete() {
        loading = false;
    }

    /** No more data: no loading more until setNewData(). */
    public void loadMoreEnd() {
        // Nothing is shown at the end of the list here, where the library shows a no-more-data
        // footer.
        loading = false;
        loadMoreEnable = false;
    }

    /** Rows slide in from the bottom the first time they show. */
    public void openLoadAnimation(int animationType) {
        this.animationType = animationType;
    }

    /** null when the row is not on screen. */
    public View getViewByPosition(RecyclerView recyclerView, int position, int viewId) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    /** Shows the sub items of every expandable item below it. */
    @SuppressWarnings("unchecked")
    public void expandAll() {
        for (int i = 0; i < mData.size(); i++) {
            if (!(mData.get(i) instanceof AbstractExpandableItem)) continue;
            AbstractExpandableItem<?> item = (AbstractExpandableItem<?>) mData.get(i);
            if (!item.isExpanded() && item.getSubItems() != null) mData.addAll(i + 1, (List<T>) item.getSubItems());
            item.setExpanded(true);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count has no header, footer or load-more rows, which the library adds to it.
        return emptyLayout != null && mData.isEmpty() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return emptyLayout != null && mData.isEmpty() ? EMPTY_VIEW : getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected int getItemLayoutId(int viewType) {
        return layoutResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            if (emptyLayout.getParent() != null) ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
            return (K) new BaseViewHolder(emptyLayout);
        }
        K holder = (K) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(viewType), parent, false));
        holder.adapter = this;
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getLayoutPosition();
            if (position >= 0 && position < mData.size()) onItemClicked(holder, v, position);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (holder.getItemViewType() == EMPTY_VIEW) return;
        convertItem(holder, mData.get(position), position);
        // Only the listener call is posted; no loading footer row is added, unlike the library,
        // which shows one at the end of the list.
        if (loadMoreEnable && !loading && position >= mData.size() - preLoadNumber) {
            loading = true;
            holder.itemView.post(loadMoreListener::onLoadMoreRequested);
        }
        // Any non-zero type makes the row slide up from an eighth of the screen height, while the
        // library picks an alpha, scale or slide animation by type.
        if (animationType != 0 && position > lastAnimated) {
            lastAnimated = position;
            holder.itemView.setTranslationY(holder.itemView.getResources().getDisplayMetrics().heightPixels / 8f);
            holder.itemView.animate().translationY(0).setDuration(300).start();
        }
    }

    /** Binds a row of any type (headers and providers are routed here). */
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
