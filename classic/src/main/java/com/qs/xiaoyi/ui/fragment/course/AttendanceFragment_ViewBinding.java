/*
 * Fills the three bound view fields of AttendanceFragment by id when constructed and sets them to
 * null in unbind, so the fragment keeps no view references after teardown. findRequiredViewAsType
 * fails if a view is missing or has the wrong type. unbind may run only once: it clears target, so
 * a second call throws IllegalStateException.
 */
package com.qs.xiaoyi.ui.fragment.course;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

public class AttendanceFragment_ViewBinding<T extends AttendanceFragment> implements Unbinder {
  protected T target;

  public AttendanceFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRv = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mTvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRv = null;
    target.mSwipeRefresh = null;
    target.mTvAll = null;

    this.target = null;
  }
}
