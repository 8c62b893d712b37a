/*
 * Connects ButterKnife's bind call to this activity by creating a
 * ClassWorkDetailActivity_ViewBinding, which looks up the views in source through finder.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassWorkDetailActivity_ViewBinder implements ViewBinder<ClassWorkDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ClassWorkDetailActivity target, Object source) {
    return new ClassWorkDetailActivity_ViewBinding<>(target, finder, source);
  }
}
