/*
 * Multi-type RecyclerView adapter for the expandable attendance list: type 0 items are Level0Item
 * class rows, and type 1 items are Level1Item leave-student rows. The constructor ties each type
 * to its own layout. convert branches on the view type and casts the item to match, so each item's
 * getItemType must agree with its class.
 */
package com.qs.xiaoyi.view.today;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.tool.Glide4Engine;

import java.util.List;

public class TodayAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Must equal Level0Item.getItemType(), which returns 0.
     */
    static final int TYPE_LEVEL_0 = 0;
    static final int TYPE_LEVEL_1 = 1;

    private Context context;

    TodayAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.context = context;
        addItemType(TYPE_LEVEL_0, R.layout.item_today_parent);
        addItemType(TYPE_LEVEL_1, R.layout.item_expendlist_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                // The divider is gone only for the row at layout position 0, so the first class
                // has no line above it.
                if (helper.getLayoutPosition() == 0) {
                    helper.setGone(R.id.view_divide, false);
                } else {
                    helper.setGone(R.id.view_divide, true);
                }

                Level0Item level0Item = (Level0Item) item;
                helper.setImageResource(R.id.iv_icon, R.drawable.list_class_icon)
                        .setText(R.id.tv_left, level0Item.getClassName())
                        .setText(R.id.tv_right, "第" + level0Item.getLesson() + "节课");

                // Registers ll_base_item as a child click view; TodayActivity's item-child
                // listener opens attendance from it.
                helper.addOnClickListener(R.id.ll_base_item);
                // The attendance icon shows only when the class has a sub-item list, which stays
                // null when no leave student was added.
                if (level0Item.getSubItems() == null) {
                    helper.setGone(R.id.iv_attendance, false);
                } else {
                    helper.setGone(R.id.iv_attendance, true);
                }
                break;
            case TYPE_LEVEL_1:
                Level1Item level1Item = (Level1Item) item;
                ImageView ivAvatar = helper.getView(R.id.iv_avatar);
                // Loads the avatar through Glide4Engine; the status text is fixed because every
                // child comes from the leave-student list.
                Glide4Engine.loadDefaultCircleImage(context, level1Item.getAvatar(), ivAvatar);
                helper.setText(R.id.tv_today_name, level1Item.getStudentName())
                        .setText(R.id.tv_today_status, "已请假");
                break;
        }
    }
}
