/*
 * Binds the work list screen's toolbar, title, subtitle, menu, refresh layout and list fields of
 * the target fragment, and routes clicks on both the title and the subtitle to modifyDate. The two
 * clickable views are kept in fields so unbind can detach their listeners after nulling the
 * fragment's view fields.
 */
package com.qs.xiaoyi.view.classes.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

public class WorkListFragment_ViewBinding implements Unbinder {
  private WorkListFragment target;

  /**
   * Kept only so unbind can remove the click listener set here.
   */
  private View titleView;

  private View subtitleView;

  @UiThread
  public WorkListFragment_ViewBinding(final WorkListFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The view is looked up once and reused both as the cast field and as the click source, so the
    // field and the listener always refer to the same widget.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'mToolbarTitle' and method 'modifyDate'");
    target.mToolbarTitle = Utils.castView(view, R.id.tv_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    titleView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another, so a double
    // tap opens the lesson picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_subtitle, "field 'mToolbarSubtitle' and method 'modifyDate'");
    target.mToolbarSubtitle = Utils.castView(view, R.id.tv_toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    subtitleView = view;
    // The subtitle gets the same handler, so tapping the date also opens the lesson picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyDate();
      }
    });
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_menu, "field 'mToolbarMenu'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
    target.mContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkListFragment target = this.target;
    // Unbinding twice throws, since target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarSubtitle = null;
    target.mToolbarMenu = null;
    target.mRefresh = null;
    target.mContentList = null;

    // Removing the listeners drops their captured reference to the fragment along with the view
    // fields.
    titleView.setOnClickListener(null);
    titleView = null;
    subtitleView.setOnClickListener(null);
    subtitleView = null;
  }
}
