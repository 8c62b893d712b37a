/*
 * Fills a voice row with the recording's duration and registers the row container as a child click
 * target, so taps go to the adapter's item child click listener.
 */
package com.qs.xiaoyi.view.classes.work.adapter.work;

import android.media.MediaPlayer;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.view.classes.work.adapter.MultipleItem;

public class WorkVoiceProvider extends BaseItemProvider<MultipleItem, BaseViewHolder> {
    private MediaPlayer mPlayer;

    @Override
    public void convert(BaseViewHolder helper, MultipleItem data, int position) {

        // The duration is followed by two apostrophes, so 15 shows as 15''.
        helper.setText(R.id.tv_voice_time, data.getWorkDetailData().getDuration()+"''");
        helper.addOnClickListener(R.id.ll_work_detail_voice);

    }

    @Override
    public int layout() {
        return R.layout.item_work_detail_voice;
    }

    @Override
    public int viewType() {
        // Must equal WorkDetailAdapter.TYPE_VOICE.
        return 2;
    }
}
