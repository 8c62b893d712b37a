/*
 * ButterKnife binding that assigns MainActivity's single radio group from the layout and nulls it
 * on unbind.
 */
package com.qs.xiaoyi.ui.activity;

import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

/**
 * Binds MainActivity's views; unbind clears them.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if rg_main is absent or is not a RadioGroup.
    target.mRgMain = finder.findRequiredViewAsType(source, R.id.rg_main, "field 'mRgMain'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRgMain = null;

    this.target = null;
  }
}
