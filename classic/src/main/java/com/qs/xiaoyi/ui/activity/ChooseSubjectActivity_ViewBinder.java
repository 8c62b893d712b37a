/*
 * Supplies ButterKnife's ViewBinder hook for ChooseSubjectActivity, returning a new
 * ChooseSubjectActivity_ViewBinding built from target, finder and source as the Unbinder.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseSubjectActivity_ViewBinder implements ViewBinder<ChooseSubjectActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseSubjectActivity target, Object source) {
    return new ChooseSubjectActivity_ViewBinding<>(target, finder, source);
  }
}
