/*
 * Butter Knife view binding for StudentListFragment. The constructor looks up the toolbar, the
 * refresh layout and the list by id in the given view and stores them in the fragment's fields,
 * failing if one is missing or of another type. unbind nulls those fields again.
 */
package com.qs.xiaoyi.view.classes.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

public class StudentListFragment_ViewBinding implements Unbinder {
  private StudentListFragment target;

  @UiThread
  public StudentListFragment_ViewBinding(StudentListFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentListFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRefresh = null;
    target.mContentList = null;
  }
}
