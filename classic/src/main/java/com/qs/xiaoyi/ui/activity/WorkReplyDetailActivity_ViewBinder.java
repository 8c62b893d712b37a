/*
 * Butter Knife's entry point for WorkReplyDetailActivity: bind just creates a
 * WorkReplyDetailActivity_ViewBinding, which performs the lookups, and returns it as the Unbinder.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkReplyDetailActivity_ViewBinder implements ViewBinder<WorkReplyDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, WorkReplyDetailActivity target, Object source) {
    return new WorkReplyDetailActivity_ViewBinding<>(target, finder, source);
  }
}
