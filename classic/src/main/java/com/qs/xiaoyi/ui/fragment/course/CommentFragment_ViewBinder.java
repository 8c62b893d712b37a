/*
 * Butter Knife entry point that builds a CommentFragment_ViewBinding to fill CommentFragment's
 * bound view fields from the source.
 */
package com.qs.xiaoyi.ui.fragment.course;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentFragment_ViewBinder implements ViewBinder<CommentFragment> {
  @Override
  public Unbinder bind(Finder finder, CommentFragment target, Object source) {
    return new CommentFragment_ViewBinding<>(target, finder, source);
  }
}
