/*
 * Lets ButterKnife bind a MessageAdapter.ViewHolder by creating the binding object that fills, and
 * later clears, its five view fields.
 */
package com.qs.xiaoyi.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageAdapter$ViewHolder_ViewBinder implements ViewBinder<MessageAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final MessageAdapter.ViewHolder target, Object source) {
    return new MessageAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
