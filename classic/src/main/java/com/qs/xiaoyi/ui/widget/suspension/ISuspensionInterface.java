/*
 * Contract for list items that may show a floating section header: whether to show it, and its tag
 * text.
 */
package com.qs.xiaoyi.ui.widget.suspension;

/*****************
 * 悬浮索引 接口
 ************************/
public interface ISuspensionInterface {

    boolean isShowSuspension();

    String getSuspensionTag();

}
