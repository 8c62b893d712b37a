/*
 * Gives ButterKnife a binder that wraps a MessageFragment and its view source in a new
 * MessageFragment_ViewBinding.
 */
package com.qs.xiaoyi.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageFragment_ViewBinder implements ViewBinder<MessageFragment> {
  @Override
  public Unbinder bind(Finder finder, MessageFragment target, Object source) {
    return new MessageFragment_ViewBinding<>(target, finder, source);
  }
}
