/*
 * Receives the single positive press from DialogManager.forceDialog, a dialog that cannot be
 * cancelled.
 */
package com.qs.xiaoyi.inter;

public interface ForceDialogInter {
    void confirm();
}
