/*
 * Supplies the divider row for DIVIDING_LINE items; its layout needs no data.
 */
package com.qs.xiaoyi.view.classes.attendance.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.qs.xiaoyi.R;

public class SeparationProvider extends BaseItemProvider<NormalMultipleEntity, BaseViewHolder> {

    @Override
    public int viewType() {
        return NormalMultipleEntity.DIVIDING_LINE;
    }

    @Override
    public int layout() {
        return R.layout.divide_view_match;
    }

    /**
     * Nothing is bound here, so entities built with only a type code are valid for this row.
     */
    @Override
    public void convert(BaseViewHolder helper, NormalMultipleEntity data, int position) {

    }
}
