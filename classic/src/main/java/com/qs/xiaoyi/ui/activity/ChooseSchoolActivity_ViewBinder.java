/*
 * Supplies ButterKnife's ViewBinder hook for ChooseSchoolActivity, returning a new
 * ChooseSchoolActivity_ViewBinding built from target, finder and source as the Unbinder.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseSchoolActivity_ViewBinder implements ViewBinder<ChooseSchoolActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseSchoolActivity target, Object source) {
    return new ChooseSchoolActivity_ViewBinding<>(target, finder, source);
  }
}
