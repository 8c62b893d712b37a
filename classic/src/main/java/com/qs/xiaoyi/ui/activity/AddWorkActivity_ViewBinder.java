/*
 * Creates the ButterKnife binding for an AddWorkActivity by passing the target, finder and source
 * to AddWorkActivity_ViewBinding, which does every lookup.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Automatic generation
 */
public final class AddWorkActivity_ViewBinder implements ViewBinder<AddWorkActivity> {
  @Override public Unbinder bind(Finder finder, AddWorkActivity target, Object source) {
    return new AddWorkActivity_ViewBinding<>(target, finder, source);
  }
}
