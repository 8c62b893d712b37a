/*
 * Butter Knife binder for SelectMainSubjectActivity: bind builds its _ViewBinding from the finder
 * and source, returning it as the Unbinder.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectMainSubjectActivity_ViewBinder implements ViewBinder<SelectMainSubjectActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectMainSubjectActivity target, Object source) {
    return new SelectMainSubjectActivity_ViewBinding<>(target, finder, source);
  }
}
