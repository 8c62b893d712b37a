/*
 * Assigns TodayActivity's toolbar, refresh layout and RecyclerView fields by view id. The
 * one-argument constructor searches the activity's decor view, and unbind sets the same three
 * fields back to null.
 */
package com.qs.xiaoyi.view.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

public class TodayActivity_ViewBinding implements Unbinder {
  private TodayActivity target;

  @UiThread
  public TodayActivity_ViewBinding(TodayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayActivity_ViewBinding(TodayActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayActivity target = this.target;
    // A second unbind fails because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRefresh = null;
    target.mRecyclerView = null;
  }
}
