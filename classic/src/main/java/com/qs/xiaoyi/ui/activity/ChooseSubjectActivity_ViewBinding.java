/*
 * Binds ChooseSubjectActivity's six view fields to their layout ids through the Finder when
 * constructed, and clears them again in unbind. The target reference is held between the two calls
 * and nulled last, so each binding can be unbound only once.
 */
package com.qs.xiaoyi.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

public class ChooseSubjectActivity_ViewBinding<T extends ChooseSubjectActivity> implements Unbinder {
  protected T target;

  public ChooseSubjectActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType looks up each id in source and casts it to the given class; the
    // quoted field name is used in the error raised when a view is missing.
    target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMainSubject = finder.findRequiredViewAsType(source, R.id.tv_main_subject, "field 'mTvMainSubject'", TextView.class);
    target.mLlMainSubject = finder.findRequiredViewAsType(source, R.id.ll_main_subject, "field 'mLlMainSubject'", LinearLayout.class);
    target.mTvSupportSubject = finder.findRequiredViewAsType(source, R.id.tv_support_subject, "field 'mTvSupportSubject'", TextView.class);
    target.mLlSupportSubject = finder.findRequiredViewAsType(source, R.id.ll_support_subject, "field 'mLlSupportSubject'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already nulled and throws instead of repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvMainSubject = null;
    target.mLlMainSubject = null;
    target.mTvSupportSubject = null;
    target.mLlSupportSubject = null;

    this.target = null;
  }
}
