/*
 * Butter Knife entry point for WorkReplyActivity: bind returns a new binding over the given
 * finder, target and source as its Unbinder.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkReplyActivity_ViewBinder implements ViewBinder<WorkReplyActivity> {
  @Override
  public Unbinder bind(Finder finder, WorkReplyActivity target, Object source) {
    return new WorkReplyActivity_ViewBinding<>(target, finder, source);
  }
}
