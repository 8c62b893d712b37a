/*
 * Lets ButterKnife bind a CourseAdapter.ViewHolder by creating the binding object that fills, and
 * later clears, its four view fields.
 */
package com.qs.xiaoyi.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseAdapter$ViewHolder_ViewBinder implements ViewBinder<CourseAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final CourseAdapter.ViewHolder target, Object source) {
    return new CourseAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
