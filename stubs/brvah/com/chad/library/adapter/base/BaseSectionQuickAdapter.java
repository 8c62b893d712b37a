// Stand-in for BaseRecyclerViewAdapterHelper 2.x: rows grouped under header rows.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    protected static final int SECTION_HEADER_VIEW = 0x10000444;
    private final int sectionHeadResId;

    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        this.sectionHeadResId = sectionHeadResId;
    }

    /** Binds a header row. */
    protected abstract void convertHead(K helper, T item);

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).isHeader ? SECTION_HEADER_VIEW : 0;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return viewType == SECTION_HEADER_VIEW ? sectionHeadResId : super.getItemLayoutId(viewType);
    }

    @Override
    protected void convertItem(K holder, T item, int position) {
        if (item.isHeader) convertHead(holder, item);
        else convert(holder, item);
    }
}
