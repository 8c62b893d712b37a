/*
 * bind wraps the target in a CourseFragment_ViewBinding, which looks up the views at once; the
 * Unbinder it returns clears them again.
 */
package com.qs.xiaoyi.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds CourseFragment's views through CourseFragment_ViewBinding.
 */
public final class CourseFragment_ViewBinder implements ViewBinder<CourseFragment> {
  @Override
  public Unbinder bind(Finder finder, CourseFragment target, Object source) {
    return new CourseFragment_ViewBinding<>(target, finder, source);
  }
}
