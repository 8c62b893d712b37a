/*
 * Finds a course row's name text, icon, time text and date text in the row view and puts them on
 * the holder; unbind() nulls the same four fields.
 */
package com.qs.xiaoyi.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

public class CourseAdapter$ViewHolder_ViewBinding<T extends CourseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CourseAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another class, naming
    // the field in the message.
    target.mTvClassName = finder.findRequiredViewAsType(source, R.id.tv_class_name, "field 'mTvClassName'", TextView.class);
    target.mIvCourseIcon = finder.findRequiredViewAsType(source, R.id.iv_course_icon, "field 'mIvCourseIcon'", ImageView.class);
    target.mTvClassTime = finder.findRequiredViewAsType(source, R.id.tv_class_time, "field 'mTvClassTime'", TextView.class);
    target.mTvClassDate = finder.findRequiredViewAsType(source, R.id.tv_class_date, "field 'mTvClassDate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind() once target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvClassName = null;
    target.mIvCourseIcon = null;
    target.mTvClassTime = null;
    target.mTvClassDate = null;

    this.target = null;
  }
}
