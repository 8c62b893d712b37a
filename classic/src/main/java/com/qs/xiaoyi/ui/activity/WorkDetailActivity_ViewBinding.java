/*
 * Looks up five required views by id in the source, assigns them to WorkDetailActivity's bound
 * fields, and nulls them again on unbind. The target is kept between the two calls so unbind knows
 * which activity to clear. The Finder fails if a required id is missing or has the wrong type.
 */
package com.qs.xiaoyi.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

public class WorkDetailActivity_ViewBinding<T extends WorkDetailActivity> implements Unbinder {
  protected T target;

  public WorkDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRv = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mTvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRv = null;
    target.mSwipeRefresh = null;
    target.mTvEmpty = null;

    this.target = null;
  }
}
