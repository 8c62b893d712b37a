// Stand-in for Matisse (com.zhihu.matisse.listener): the "original image" switch.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
