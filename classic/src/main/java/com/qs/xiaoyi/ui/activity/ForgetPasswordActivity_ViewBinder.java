/*
 * Binds a ForgetPasswordActivity by creating a ForgetPasswordActivity_ViewBinding for it from the
 * given finder and source, and returns that as the Unbinder.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")//泛型檢查
public final class ForgetPasswordActivity_ViewBinder implements ViewBinder<ForgetPasswordActivity> {
    @Override
    public Unbinder bind(Finder finder, final ForgetPasswordActivity target, Object source) {
        return new ForgetPasswordActivity_ViewBinding<>(target, finder, source);
    }
}
