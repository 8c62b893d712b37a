/*
 * Butter Knife binder for TeacherInfoActivity: bind passes target, finder and source to a new
 * TeacherInfoActivity_ViewBinding and returns it as the Unbinder.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherInfoActivity_ViewBinder implements ViewBinder<TeacherInfoActivity> {
  @Override public Unbinder bind(Finder finder, TeacherInfoActivity target, Object source) {
    return new TeacherInfoActivity_ViewBinding<>(target, finder, source);
  }
}
