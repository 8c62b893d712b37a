/*
 * Binding entry point for WorkStudentsAdapter.ViewHolder. bind only constructs the matching
 * ViewBinding, which looks up the views and is returned as the Unbinder.
 */
package com.qs.xiaoyi.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkStudentsAdapter$ViewHolder_ViewBinder implements ViewBinder<WorkStudentsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WorkStudentsAdapter.ViewHolder target, Object source) {
    return new WorkStudentsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
