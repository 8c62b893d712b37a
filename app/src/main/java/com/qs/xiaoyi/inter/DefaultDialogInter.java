/*
 * Receives DialogManager.defaultDialog button presses: confirm for positive, cancel for negative.
 */
package com.qs.xiaoyi.inter;

public interface DefaultDialogInter {
    void cancel();
    void confirm();
}
