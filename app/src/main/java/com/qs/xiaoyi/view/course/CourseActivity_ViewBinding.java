/*
 * Binds CourseActivity's toolbar, title, list and calendar fields from a root view, routes toolbar
 * clicks to modifyDate, and clears all of them on unbind.
 */
package com.qs.xiaoyi.view.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.qs.xiaoyi.R;

public class CourseActivity_ViewBinding implements Unbinder {
  private CourseActivity target;

  private View view2131296758;

  @UiThread
  public CourseActivity_ViewBinding(CourseActivity target) {
    // Uses the window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseActivity_ViewBinding(final CourseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'modifyDate'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Kept so unbind can remove the click listener.
    view2131296758 = view;
    // The debouncing listener drops rapid repeated clicks, so one burst of taps opens only one
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyDate();
      }
    });
    target.mAppTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mAppTitle'", TextView.class);
    target.mContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mContentList'", RecyclerView.class);
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mCalendarView'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mAppTitle = null;
    target.mContentList = null;
    target.mCalendarView = null;

    // Removes the listener so the view no longer holds a reference to the activity.
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
  }
}
