/*
 * Binds a RealNameActivity by creating a RealNameActivity_ViewBinding for it, returned as the
 * Unbinder that later releases its views.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RealNameActivity_ViewBinder implements ViewBinder<RealNameActivity> {
  @Override
  public Unbinder bind(Finder finder, RealNameActivity target, Object source) {
    return new RealNameActivity_ViewBinding<>(target, finder, source);
  }
}
