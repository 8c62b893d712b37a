/*
 * Static helpers for a shared empty-state layout that is found inside a given root view by the ids
 * iv_empty, tv_empty and rl_empty. setEmptyResource decides whether the image and the text are
 * shown, and addEmptyListen attaches click handlers to the container, the image and the text.
 */
package com.qs.xiaoyi.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.xiaoyi.R;

/**
 * Des: 空数据管理类
 */

public class EmptyManager {

    /**
     * 初始化空布局
     *
     * @param view   空布局的根View
     * @param src    空状态图片
     * @param string 空状态文字
     */
    public static void setEmptyResource(View view, int src, String string) {

        // Both lookups assume the root view holds these ids; if a child is missing, findViewById
        // returns null and the calls below throw.
        ImageView ivEmpty = view.findViewById(R.id.iv_empty);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);

        // A resource id of 0 means no image, so the view is set to GONE and takes no space.
        if (src != 0) {
            ivEmpty.setVisibility(View.VISIBLE);
            ivEmpty.setImageResource(src);
        } else {
            ivEmpty.setVisibility(View.GONE);
        }

        // Null text and empty text are treated alike and both hide the label.
        if (string == null || string.equals("")) {
            tvEmpty.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(string);
        }
    }

    /**
     * 为空布局添加事件
     *
     * @param view             空布局的根View
     * @param llEmptyClick     整个空布局click
     * @param ivEmptyClick     为空布局的图片click
     * @param tvEmptyContainer 空布局的Tv的click
     */
    public static void addEmptyListen(View view, View.OnClickListener llEmptyClick, View.OnClickListener ivEmptyClick, View.OnClickListener tvEmptyContainer) {
        LinearLayout llEmpty = view.findViewById(R.id.rl_empty);
        ImageView ivEmpty = view.findViewById(R.id.iv_empty);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);

        // A null listener is skipped, so any listener already on that view is kept rather than
        // cleared.
        if (llEmptyClick != null)
            llEmpty.setOnClickListener(llEmptyClick);
        if (ivEmptyClick != null)
            ivEmpty.setOnClickListener(ivEmptyClick);
        if (tvEmptyContainer != null)
            tvEmpty.setOnClickListener(tvEmptyContainer);
    }


}
