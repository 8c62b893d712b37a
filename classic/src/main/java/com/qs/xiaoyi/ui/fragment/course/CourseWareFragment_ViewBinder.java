/*
 * Butter Knife binder for CourseWareFragment: bind creates a CourseWareFragment_ViewBinding for
 * the target and source and returns it as the Unbinder.
 */
package com.qs.xiaoyi.ui.fragment.course;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CourseWareFragment_ViewBinder implements ViewBinder<CourseWareFragment> {
  @Override public Unbinder bind(Finder finder, CourseWareFragment target, Object source) {
    return new CourseWareFragment_ViewBinding<>(target, finder, source);
  }
}
