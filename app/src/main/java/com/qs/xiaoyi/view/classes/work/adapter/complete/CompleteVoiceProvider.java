/*
 * Renders a voice attachment as its duration followed by two apostrophes, so 15 shows as 15''. It
 * registers the row container as a child click target, so taps on it are reported to
 * CompleteAdapter's item child click listener; this provider defines no onClick of its own.
 */
package com.qs.xiaoyi.view.classes.work.adapter.complete;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.qs.xiaoyi.R;

public class CompleteVoiceProvider extends BaseItemProvider<CompleteMultipleItem, BaseViewHolder> {

    @Override
    public int viewType() {
        return CompleteAdapter.TYPE_VOICE;
    }

    @Override
    public int layout() {
        return R.layout.item_work_detail_voice;
    }

    @Override
    public void convert(BaseViewHolder helper, CompleteMultipleItem item, int position) {
        helper.setText(R.id.tv_voice_time, item.getStudentAttachmentsData().getDuration() + "\'\'");
        helper.addOnClickListener(R.id.ll_work_detail_voice);
    }
}
