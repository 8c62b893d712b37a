/*
 * Links view binding to DescriptionActivity by returning a new DescriptionActivity_ViewBinding for
 * the given target and source as its Unbinder.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DescriptionActivity_ViewBinder implements ViewBinder<DescriptionActivity> {
  @Override
  public Unbinder bind(Finder finder, DescriptionActivity target, Object source) {
    return new DescriptionActivity_ViewBinding<>(target, finder, source);
  }
}
