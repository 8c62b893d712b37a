/*
 * Binds the course-ware fragment's list and its pull-to-refresh wrapper into its fields. Neither
 * view gets a listener, so unbind only has the two fields to clear.
 */
package com.qs.xiaoyi.ui.fragment.course;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

/**
 * Binds CourseWareFragment's views; unbind clears them.
 */
public class CourseWareFragment_ViewBinding<T extends CourseWareFragment> implements Unbinder {
  protected T target;

  public CourseWareFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRv = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it again throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRv = null;
    target.mSwipeRefresh = null;

    this.target = null;
  }
}
