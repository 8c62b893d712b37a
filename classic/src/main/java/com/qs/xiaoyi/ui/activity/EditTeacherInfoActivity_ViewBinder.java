/*
 * Binds an EditTeacherInfoActivity by creating an EditTeacherInfoActivity_ViewBinding for it from
 * the given finder and source, and returns that as the Unbinder.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")//泛型檢查
public final class EditTeacherInfoActivity_ViewBinder implements ViewBinder<EditTeacherInfoActivity> {
    @Override
    public Unbinder bind(Finder finder, final EditTeacherInfoActivity target, Object source) {
        return new EditTeacherInfoActivity_ViewBinding<>(target, finder, source);
    }
}
