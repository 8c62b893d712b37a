package com.qs.xiaoyi.ui.fragment.course;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class WorkFragment_ViewBinder implements ViewBinder<WorkFragment> {
  /**
   * Builds a WorkFragment_ViewBinding that fills the fragment's view fields.
   */
  @Override public Unbinder bind(Finder finder, WorkFragment target, Object source) {
    return new WorkFragment_ViewBinding<>(target, finder, source);
  }
}
