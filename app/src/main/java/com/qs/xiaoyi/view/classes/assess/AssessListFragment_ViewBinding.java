/*
 * Binds AssessListFragment's fields to views in the layout, wires the title and subtitle taps to
 * selectLesson, and undoes both in unbind. Each lookup fails if its id is missing or has another
 * type. The title and subtitle views are kept in this binder's own fields, so unbind can detach
 * their click listeners after nulling the fragment's fields. unbind must run only once, because a
 * second call finds target null and throws.
 */
package com.qs.xiaoyi.view.classes.assess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

public class AssessListFragment_ViewBinding implements Unbinder {
  private AssessListFragment target;

  private View mToolbarTitleView;

  private View mToolbarSubtitleView;

  @UiThread
  public AssessListFragment_ViewBinding(final AssessListFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'mToolbarTitle' and method 'selectLesson'");
    target.mToolbarTitle = Utils.castView(view, R.id.tv_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    mToolbarTitleView = view;
    // DebouncingOnClickListener ignores a further click until the current one has been handled on
    // the main thread, so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLesson();
      }
    });
    // The subtitle shares selectLesson, so tapping the date also opens the lesson picker.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_subtitle, "field 'mToolbarSubtitle' and method 'selectLesson'");
    target.mToolbarSubtitle = Utils.castView(view, R.id.tv_toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    mToolbarSubtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLesson();
      }
    });
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_menu, "field 'mToolbarMenu'", TextView.class);
    target.mToolbarMark = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_mark, "field 'mToolbarMark'", ImageView.class);
    target.mContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mContentList'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarSubtitle = null;
    target.mToolbarMenu = null;
    target.mToolbarMark = null;
    target.mContentList = null;
    target.mRefresh = null;

    // Detaching the listeners stops a late tap from calling selectLesson on a fragment whose view
    // fields are already null.
    mToolbarTitleView.setOnClickListener(null);
    mToolbarTitleView = null;
    mToolbarSubtitleView.setOnClickListener(null);
    mToolbarSubtitleView = null;
  }
}
