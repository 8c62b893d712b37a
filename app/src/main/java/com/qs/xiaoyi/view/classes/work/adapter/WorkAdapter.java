/*
 * Binds each homework list entry into item_classes_work with its topic, its prefixed content, a
 * completed count and the creation time reformatted as yyyy-MM-dd HH:mm.
 */
package com.qs.xiaoyi.view.classes.work.adapter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.tool.StringTool;
import com.qs.xiaoyi.view.classes.work.model.WorkResponse;

import java.util.List;

public class WorkAdapter extends BaseQuickAdapter<WorkResponse.HomeWorkListBean, BaseViewHolder> {

    public WorkAdapter(@Nullable List<WorkResponse.HomeWorkListBean> data) {
        super(R.layout.item_classes_work, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkResponse.HomeWorkListBean item) {
        String content = "内容：" + item.getClassHomeWork().getContent();
        String format = "作业完成情况：";

        String createTime = item.getClassHomeWork().getCreateTime();
        // The create time string is turned into milliseconds and then formatted by StringTool, and
        // a null result is shown as empty text.
        long createTimeMillis = TimeUtils.string2Millis(createTime);
        String dateStr = StringTool.formatDateTime(createTimeMillis, "yyyy-MM-dd HH:mm");
        // The completed count is total minus undone, so a total of 30 with 5 undone shows 25/30.
        helper.setText(R.id.tv_work_subject, item.getClassHomeWork().getTopic())
                .setText(R.id.tv_work_content, content)
                .setText(R.id.tv_work_completion, format + (item.getTotal()-item.getUnDone()) + "/" + item.getTotal())
                .setText(R.id.tv_work_date, dateStr==null?"":dateStr);
    }
}
