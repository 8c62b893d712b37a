/*
 * Connects ButterKnife's bind call to this activity by creating a
 * CommentDetailActivity_ViewBinding for the given target, finder and source.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentDetailActivity_ViewBinder implements ViewBinder<CommentDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CommentDetailActivity target, Object source) {
    return new CommentDetailActivity_ViewBinding<>(target, finder, source);
  }
}
