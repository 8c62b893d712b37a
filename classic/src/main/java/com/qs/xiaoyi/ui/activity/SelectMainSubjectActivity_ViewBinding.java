/*
 * Looks up the back icon, title, list and swipe-refresh views of a SelectMainSubjectActivity in
 * the constructor and stores them in the activity's fields. None of them gets a click listener
 * here. unbind later sets those fields back to null.
 */
package com.qs.xiaoyi.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

/**
 * Binds SelectMainSubjectActivity's views; unbind clears them.
 */
public class SelectMainSubjectActivity_ViewBinding<T extends SelectMainSubjectActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  protected T target;

  public SelectMainSubjectActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRv = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRv = null;
    target.mSwipeRefresh = null;

    this.target = null;
  }
}
