/*
 * Receives a DialogManager single-choice result: the chosen index and its label, empty when null.
 */
package com.qs.xiaoyi.inter;

public interface SingleSelectorDialogInter {
    void singleSelectorDialogCallBack(int selectIndex, String selectText);
}
