// Stand-in for BaseRecyclerViewAdapterHelper 2.x: rows bound by the provider registered for their view type.
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class MultipleItemRvAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {
    protected ProviderDelegate mProviderDelegate;

    public MultipleItemRvAdapter(List<T> data) {
        super(data);
    }

    /** Registers the providers; call it once the subclass's fields are set. */
    public void finishInitialize() {
        mProviderDelegate = new ProviderDelegate();
        registerItemProvider();
    }

    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return mProviderDelegate.providers.get(viewType).layout();
    }

    @Override
    protected void convert(V helper, T item) {
    }

    @Override
    protected void convertItem(V holder, T item, int position) {
        mProviderDelegate.providers.get(holder.getItemViewType()).convert(holder, item, position);
    }

    @Override
    protected void onItemClicked(V holder, View view, int position) {
        mProviderDelegate.providers.get(holder.getItemViewType()).onClick(holder, mData.get(position), position);
        super.onItemClicked(holder, view, position);
    }

    public static class ProviderDelegate {
        final SparseArray<BaseItemProvider> providers = new SparseArray<>();

        public void registerProvider(BaseItemProvider provider) {
            providers.put(provider.viewType(), provider);
        }
    }
}
