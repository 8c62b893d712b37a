/*
 * Receives text from DialogManager's input dialogs, already trimmed and never blank.
 */
package com.qs.xiaoyi.inter;

public interface InputDialogInter {

    void inputDialogCallBack(String input);
}
