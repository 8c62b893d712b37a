/*
 * Receives a DialogManager multi-choice result: checked indices plus their trimmed labels, in
 * matching order.
 */
package com.qs.xiaoyi.inter;

import java.util.ArrayList;

public interface MultiSelectorDialogInter {
    void multiSelectorDialogCallBack(Integer[] selectIndices, ArrayList<String> selectText);
}
