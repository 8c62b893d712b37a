/*
 * ButterKnife binding that assigns ChooseSchoolActivity's back arrow, title, right-hand text and
 * school input from the layout. It sets no click listeners.
 */
package com.qs.xiaoyi.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

/**
 * Binds ChooseSchoolActivity's views; unbind clears them.
 */
public class ChooseSchoolActivity_ViewBinding<T extends ChooseSchoolActivity> implements Unbinder {
  protected T target;

  public ChooseSchoolActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or holds a view of another type.
    target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mEtSchool = finder.findRequiredViewAsType(source, R.id.et_school, "field 'mEtSchool'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mEtSchool = null;

    // After this, a second unbind throws at the null check.
    this.target = null;
  }
}
