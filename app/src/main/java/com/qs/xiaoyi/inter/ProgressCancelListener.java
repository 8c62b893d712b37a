/*
 * Single no-argument callback for reacting to a cancelled progress display.
 */
package com.qs.xiaoyi.inter;

/**
 * 点击取消后的操作
 */
public interface ProgressCancelListener {

    void onCancelProgress();

}
