/*
 * Butter Knife binder for an attendance row holder; each bind call returns a new binding that
 * fills and later clears its views.
 */
package com.qs.xiaoyi.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AttendanceAdapter$ViewHolder_ViewBinder implements ViewBinder<AttendanceAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AttendanceAdapter.ViewHolder target, Object source) {
    return new AttendanceAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
