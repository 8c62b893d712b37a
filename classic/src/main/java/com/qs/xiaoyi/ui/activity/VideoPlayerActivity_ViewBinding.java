/*
 * Binds the single frame container of a VideoPlayerActivity into its frame field and nulls that
 * field on unbind; unbind may run only once.
 */
package com.qs.xiaoyi.ui.activity;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

/**
 * Binds VideoPlayerActivity's views; unbind clears them.
 */
public class VideoPlayerActivity_ViewBinding<T extends VideoPlayerActivity> implements Unbinder {
  protected T target;

  public VideoPlayerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout has no R.id.frame or if that view is not a FrameLayout.
    target.frame = finder.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.frame = null;

    this.target = null;
  }
}
