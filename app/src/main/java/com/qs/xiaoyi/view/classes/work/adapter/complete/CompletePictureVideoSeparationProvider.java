/*
 * Supplies the divider row between pictures and videos in CompleteAdapter using the
 * divide_view_match layout; there is no data to bind, so convert does nothing.
 */
package com.qs.xiaoyi.view.classes.work.adapter.complete;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.qs.xiaoyi.R;

public class CompletePictureVideoSeparationProvider extends BaseItemProvider<CompleteMultipleItem, BaseViewHolder> {

    @Override
    public int viewType() {

        return CompleteAdapter.TYPE_PICTURE_VIDEO_SEPARATION;
    }

    @Override
    public int layout() {
        return R.layout.divide_view_match;
    }

    @Override
    public void convert(BaseViewHolder helper, CompleteMultipleItem item, int position) {

    }


}
