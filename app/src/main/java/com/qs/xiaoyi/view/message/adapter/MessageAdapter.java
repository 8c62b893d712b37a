/*
 * Binds each message record to an item_messages row: read marker, topic, friendly time and
 * content. Types 5 and 6 then get a fixed cancel icon, and every other type gets the sender avatar
 * plus an evaluation label. The context passed in is used for image loading and colour lookup.
 */
package com.qs.xiaoyi.view.message.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.tool.Glide4Engine;
import com.qs.xiaoyi.tool.StringTool;
import com.qs.xiaoyi.view.message.model.MessageResponse;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageResponse.RecordsBean,BaseViewHolder> {

    private Context context;

    public MessageAdapter(@Nullable List<MessageResponse.RecordsBean> data,Context ctx) {
        super(R.layout.item_messages, data);
        context = ctx;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageResponse.RecordsBean item) {
        ImageView imageView = helper.getView(R.id.iv);
        // Both branches set the marker explicitly because BaseQuickAdapter reuses rows. setGone's
        // flag means visible, so status 1 hides the read marker and any other status shows it.
        if(item.getStatus()==1){
            helper.setGone(R.id.iv_is_read,false);
        }else {
            helper.setGone(R.id.iv_is_read,true);
        }
        helper.setText(R.id.tv_title,item.getTopic()).setText(R.id.tv_time, StringTool.formatFriendly(item.getCreateTime()))
        .setText(R.id.tv_content,item.getContent());
        // Types 5 and 6 get the cancel drawable and no evaluation label. A type 5 row therefore
        // hides dashed and tv_status even if the recycled row had shown them.
        if(item.getType() == 5 || item.getType() == 6){
            imageView.setImageResource(R.drawable.message_cancel_icon);
            helper.setGone(R.id.dashed,false).setGone(R.id.tv_status,false);
        }else {
            Glide4Engine.loadDefaultCircleImage(context,item.getSenderAvatar(),imageView);
            if(item.getEvaluationStatus() == 2 || item.getEvaluationStatus() == 3){
                helper.setGone(R.id.dashed,true).setGone(R.id.tv_status,true).setText(R.id.tv_status,"已评价")
                        .setTextColor(R.id.tv_status, ContextCompat.getColor(context,R.color.base_gray));
            }else {
                helper.setGone(R.id.dashed,true).setGone(R.id.tv_status,true).setText(R.id.tv_status,"未评价")
                        .setTextColor(R.id.tv_status, ContextCompat.getColor(context,R.color.base_green));
            }
        }
    }
}
