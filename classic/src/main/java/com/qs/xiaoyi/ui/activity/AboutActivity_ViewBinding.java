/*
 * ButterKnife binding that fills AboutActivity's three view fields from the layout at
 * construction. It sets no listeners, since the activity wires its own back click.
 */
package com.qs.xiaoyi.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

/**
 * Binds AboutActivity's views; unbind clears them.
 */
public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  public AboutActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, so the
    // layout and the fields must stay in step.
    target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvVersion = null;

    this.target = null;
  }
}
