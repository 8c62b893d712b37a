/*
 * Butter Knife binder for an assist-subject row holder; each bind call returns a new binding that
 * fills the holder's views and can later clear them.
 */
package com.qs.xiaoyi.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AssistSubjectAdapter$ViewHolder_ViewBinder implements ViewBinder<AssistSubjectAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AssistSubjectAdapter.ViewHolder target, Object source) {
    return new AssistSubjectAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
