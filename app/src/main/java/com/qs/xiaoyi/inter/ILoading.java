/*
 * Two-call contract for showing and hiding a loading indicator.
 */
package com.qs.xiaoyi.inter;

/**
 * loading接口
 */
public interface ILoading {
    void showLoading();

    void hideLoading();
}
