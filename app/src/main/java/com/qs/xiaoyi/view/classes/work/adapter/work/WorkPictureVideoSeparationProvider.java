/*
 * Supplies the fixed divider row for view type 5; convert binds nothing because the layout shows
 * no item data.
 */
package com.qs.xiaoyi.view.classes.work.adapter.work;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.view.classes.work.adapter.MultipleItem;

public class WorkPictureVideoSeparationProvider extends BaseItemProvider<MultipleItem, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, MultipleItem data, int position) {
    }

    @Override
    public int layout() {

        return R.layout.divide_view_match;
    }

    @Override
    public int viewType() {
        // Equals TYPE_PICTURE_VIDEO_SEPARATION, which is also the adapter's fallback for unknown
        // item types.
        return 5;
    }
}
