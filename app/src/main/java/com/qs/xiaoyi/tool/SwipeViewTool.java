package com.qs.xiaoyi.tool;

import android.support.v4.widget.SwipeRefreshLayout;

import com.qs.xiaoyi.R;

/**
 * ==============================
 * 下拉加载
 * ==============================
 */

public class SwipeViewTool {
    /**
     * 为 SwipeRefreshLayout 设置 进度条颜色数组
     */
    public static void setColorsArray(SwipeRefreshLayout srlRefresh){
        // A null layout is ignored so callers can pass an unbound view.
        if (srlRefresh != null) {
            // The refresh spinner cycles through these three colours in this order.
            srlRefresh.setColorSchemeResources(R.color.red, R.color.yellow, R.color.base_green);
        }
    }
}
