package com.qs.xiaoyi.inter;

/**
 * 点击事件
 */
public interface PhotoViewOnItemListen {

    /**
     * 普通点击
     * */
    void onItemClick(int position);

}
