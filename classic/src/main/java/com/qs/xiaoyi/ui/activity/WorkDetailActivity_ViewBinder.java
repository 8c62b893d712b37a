/*
 * Butter Knife entry point for WorkDetailActivity: bind returns a new binding over the given
 * finder, target and source as its Unbinder.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkDetailActivity_ViewBinder implements ViewBinder<WorkDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, WorkDetailActivity target, Object source) {
    return new WorkDetailActivity_ViewBinding<>(target, finder, source);
  }
}
