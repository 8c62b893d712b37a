/*
 * Binds WorkFragment's list, swipe layout and add button by id, and clears those fields on unbind;
 * findRequiredViewAsType throws if a view is missing or of another type.
 */
package com.qs.xiaoyi.ui.fragment.course;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

// Generated code from Butter Knife. Do not modify!
public class WorkFragment_ViewBinding<T extends WorkFragment> implements Unbinder {
  /**
   * Held until unbind, which nulls it so a second unbind fails the check and throws.
   */
  protected T target;

  public WorkFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRv = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mTvAdd = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRv = null;
    target.mSwipeRefresh = null;
    target.mTvAdd = null;

    this.target = null;
  }
}
