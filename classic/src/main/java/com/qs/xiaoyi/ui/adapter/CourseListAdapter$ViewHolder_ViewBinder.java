/*
 * Lets ButterKnife bind a CourseListAdapter.ViewHolder by creating the binding object that fills,
 * and later clears, its three text fields.
 */
package com.qs.xiaoyi.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CourseListAdapter$ViewHolder_ViewBinder implements ViewBinder<CourseListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final CourseListAdapter.ViewHolder target, Object source) {
    return new CourseListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
