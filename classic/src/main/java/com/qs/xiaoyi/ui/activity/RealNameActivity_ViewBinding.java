/*
 * ButterKnife binding that assigns RealNameActivity's back arrow, title, right-hand text and
 * real-name input and clears them on unbind. It attaches no click listeners.
 */
package com.qs.xiaoyi.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

/**
 * Binds RealNameActivity's views; unbind clears them.
 */
public class RealNameActivity_ViewBinding<T extends RealNameActivity> implements Unbinder {
  protected T target;

  public RealNameActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // Any missing or mistyped id throws, leaving the fields after it unassigned.
    target.mEtRealName = finder.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mEtRealName = null;

    // Cleared last, so the guard above trips on the next call.
    this.target = null;
  }
}
