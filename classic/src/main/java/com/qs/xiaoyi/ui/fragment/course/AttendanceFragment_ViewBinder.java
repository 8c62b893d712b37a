/*
 * Butter Knife entry point that creates an AttendanceFragment_ViewBinding, which fills the
 * fragment's bound view fields from the given source.
 */
package com.qs.xiaoyi.ui.fragment.course;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttendanceFragment_ViewBinder implements ViewBinder<AttendanceFragment> {
  @Override
  public Unbinder bind(Finder finder, AttendanceFragment target, Object source) {
    return new AttendanceFragment_ViewBinding<>(target, finder, source);
  }
}
