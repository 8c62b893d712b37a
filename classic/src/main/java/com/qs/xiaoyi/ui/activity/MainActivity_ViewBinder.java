/*
 * ButterKnife ViewBinder for MainActivity. bind only creates a MainActivity_ViewBinding, which
 * does the lookups in its constructor and is returned as the Unbinder to call later.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds MainActivity's views through MainActivity_ViewBinding.
 */
public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
