/*
 * Links view binding to CourseCalendarActivity by returning a new
 * CourseCalendarActivity_ViewBinding for the given target and source as its Unbinder.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseCalendarActivity_ViewBinder implements ViewBinder<CourseCalendarActivity> {
  @Override
  public Unbinder bind(Finder finder, CourseCalendarActivity target, Object source) {
    return new CourseCalendarActivity_ViewBinding<>(target, finder, source);
  }
}
