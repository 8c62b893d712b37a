/*
 * Binding entry point for LoginWithoutPasswordFragment. bind only constructs
 * LoginWithoutPasswordFragment_ViewBinding, which is returned as the Unbinder.
 */
package com.qs.xiaoyi.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginWithoutPasswordFragment_ViewBinder implements ViewBinder<LoginWithoutPasswordFragment> {
  @Override
  public Unbinder bind(Finder finder, LoginWithoutPasswordFragment target, Object source) {
    return new LoginWithoutPasswordFragment_ViewBinding<>(target, finder, source);
  }
}
