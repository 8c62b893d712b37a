// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): rows bound by one registered provider per view type.
package com.chad.library.adapter.base;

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

    /** The view type of an item; a provider with that viewType() binds it. */
    protected abstract int getViewType(T t);

    public abstract void registerItemProvider();

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return mProviderDelegate.getItemProviders().get(viewType).layout();
    }

    @Override
    protected void convert(V helper, T item) {
    }

    @Override
    protected void convertItem(V holder, T item, int position) {
        BaseItemProvider provider = mProviderDelegate.getItemProviders().get(holder.getItemViewType());
        provider.mContext = mContext;
        provider.mData = mData;
        provider.convert(holder, item, position);
    }

    @Override
    protected void onItemClicked(V holder, View view, int position) {
        BaseItemProvider provider = mProviderDelegate.getItemProviders().get(holder.getItemViewType());
        if (provider != null) provider.onClick(holder, mData.get(position), position);
        super.onItemClicked(holder, view, position);
    }
}
