/*
 * Connects AttendanceActivity's annotated fields to views found in a root view, and routes toolbar
 * and multi-button taps to modifyDate and multiHandler through ButterKnife's debouncing listener.
 * unbind nulls the same fields and detaches both listeners, and it may run only once per binding.
 */
package com.qs.xiaoyi.view.classes.attendance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

public class AttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and a second unbind call checks this to fail.
   */
  private AttendanceActivity target;

  /**
   * Holds the toolbar view so unbind can remove its click listener.
   */
  private View view2131296758;

  /**
   * Holds the multi-select button so unbind can remove its click listener.
   */
  private View view2131296320;

  @UiThread
  public AttendanceActivity_ViewBinding(AttendanceActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceActivity_ViewBinding(final AttendanceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the message names the field and method
    // that need it.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'modifyDate'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view2131296758 = view;
    // Debouncing drops quick repeat taps, so the lesson picker does not open twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyDate();
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_menu, "field 'mToolbarMenu'", TextView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.ll_base_item, "field 'mHeader'", LinearLayout.class);
    target.mToolbarMark = Utils.findRequiredViewAsType(source, R.id.iv_toolbar_mark, "field 'mToolbarMark'", ImageView.class);
    target.mAttendanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_attendance_title, "field 'mAttendanceTitle'", TextView.class);
    target.mAttendanceCount = Utils.findRequiredViewAsType(source, R.id.tv_attendance_count, "field 'mAttendanceCount'", TextView.class);
    // The multi button gets both a field and a click handler, like the toolbar.
    view = Utils.findRequiredView(source, R.id.btn_multi, "field 'mMulti' and method 'multiHandler'");
    target.mMulti = Utils.castView(view, R.id.btn_multi, "field 'mMulti'", Button.class);
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.multiHandler();
      }
    });
    target.mContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mContentList'", RecyclerView.class);
    target.mAttendanceHandler = Utils.findRequiredViewAsType(source, R.id.ll_attendance_handler, "field 'mAttendanceHandler'", LinearLayout.class);
    // mDivide is kept as a plain View, so no type cast is needed.
    target.mDivide = Utils.findRequiredView(source, R.id.view_divide, "field 'mDivide'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceActivity target = this.target;
    // Clearing target first makes any later unbind fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarSubtitle = null;
    target.mToolbarMenu = null;
    target.mHeader = null;
    target.mToolbarMark = null;
    target.mAttendanceTitle = null;
    target.mAttendanceCount = null;
    target.mMulti = null;
    target.mContentList = null;
    target.mAttendanceHandler = null;
    target.mDivide = null;

    // Detaching the listeners stops the anonymous handlers, which hold the activity, from
    // outliving it.
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
  }
}
