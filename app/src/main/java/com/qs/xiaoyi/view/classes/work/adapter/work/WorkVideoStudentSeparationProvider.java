/*
 * Supplies view type 6, a divider row labeled with the item's student name.
 */
package com.qs.xiaoyi.view.classes.work.adapter.work;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.view.classes.work.adapter.MultipleItem;

public class WorkVideoStudentSeparationProvider extends BaseItemProvider<MultipleItem, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, MultipleItem data, int position) {
        // Type 6 items must carry a work detail, since the label is read from its student name.
        helper.setText(R.id.tv_work_detail_separation, data.getWorkDetailData().getStudentName());
    }

    @Override
    public int layout() {
        return R.layout.work_divide_line;
    }

    @Override
    public int viewType() {
        // Must equal WorkDetailAdapter.TYPE_VIDEO_STUDENT_SEPARATION.
        return 6;
    }
}
