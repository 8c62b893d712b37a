/*
 * Binds the detail screen's toolbar, menu text, title, time, content and list fields of the target
 * fragment to views looked up by id in the given root view, and nulls them again on unbind. Each
 * lookup uses ButterKnife's required-view helper, so a missing view or one of another type fails
 * at bind time, naming the field in its message.
 */
package com.qs.xiaoyi.view.classes.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

public class WorkDetailFragment_ViewBinding implements Unbinder {
  private WorkDetailFragment target;

  @UiThread
  public WorkDetailFragment_ViewBinding(WorkDetailFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_menu, "field 'mToolbarMenu'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_detail_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_work_detail_time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_work_detail_content, "field 'mContent'", TextView.class);
    target.mContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDetailFragment target = this.target;
    // Unbinding is allowed only once: target is cleared before the fields, so a second call finds
    // null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mToolbarMenu = null;
    target.mTitle = null;
    target.mTime = null;
    target.mContent = null;
    target.mContentList = null;
  }
}
