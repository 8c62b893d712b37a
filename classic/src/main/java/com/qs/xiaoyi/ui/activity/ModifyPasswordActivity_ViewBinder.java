/*
 * Butter Knife entry point that binds ModifyPasswordActivity by constructing its
 * ModifyPasswordActivity_ViewBinding and returning it as the Unbinder.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPasswordActivity_ViewBinder implements ViewBinder<ModifyPasswordActivity> {
  @Override public Unbinder bind(Finder finder, ModifyPasswordActivity target, Object source) {
    return new ModifyPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
