/*
 * Butter Knife binder for SettingsActivity; bind returns a new _ViewBinding, which serves as the
 * Unbinder.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingsActivity_ViewBinder implements ViewBinder<SettingsActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingsActivity target, Object source) {
    return new SettingsActivity_ViewBinding<>(target, finder, source);
  }
}
