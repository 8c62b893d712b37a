/*
 * Binds a SelectAssistSubjectActivity by creating a SelectAssistSubjectActivity_ViewBinding for
 * it, returned as the Unbinder that later releases its views.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectAssistSubjectActivity_ViewBinder implements ViewBinder<SelectAssistSubjectActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectAssistSubjectActivity target, Object source) {
    return new SelectAssistSubjectActivity_ViewBinding<>(target, finder, source);
  }
}
