/*
 * View contract whose only required behaviour is showing an error message.
 */
package com.qs.xiaoyi.base;

public interface BaseView {
    void showErrorMsg(String msg);
}
