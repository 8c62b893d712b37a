// Stand-in for Matisse: hears of the "original image" switch.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
