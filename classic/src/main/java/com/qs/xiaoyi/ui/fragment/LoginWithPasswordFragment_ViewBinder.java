/*
 * Binding entry point for LoginWithPasswordFragment. bind only constructs
 * LoginWithPasswordFragment_ViewBinding, which is returned as the Unbinder.
 */
package com.qs.xiaoyi.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginWithPasswordFragment_ViewBinder implements ViewBinder<LoginWithPasswordFragment> {
  @Override
  public Unbinder bind(Finder finder, LoginWithPasswordFragment target, Object source) {
    return new LoginWithPasswordFragment_ViewBinding<>(target, finder, source);
  }
}
