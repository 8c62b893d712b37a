/*
 * Looks up the five views of CourseCalendarActivity by id and stores them in the activity's
 * fields. unbind sets those fields back to null and drops the target.
 */
package com.qs.xiaoyi.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

public class CourseCalendarActivity_ViewBinding<T extends CourseCalendarActivity> implements Unbinder {
  protected T target;

  public CourseCalendarActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, with the quoted
    // field name in the message.
    target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRvCourse = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRvCourse'", RecyclerView.class);
    target.mGridView = finder.findRequiredViewAsType(source, R.id.calendar_grid, "field 'mGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mRvCourse = null;
    target.mGridView = null;

    this.target = null;
  }
}
