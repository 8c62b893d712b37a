/*
 * Finds an attendance row's name, course, count, leave-count, sign-in and absent text views and
 * its circular photo view in the given source, and stores them on the holder. Every lookup is
 * required, so a layout missing one of these ids fails when the holder is bound. unbind nulls
 * every field and drops the holder, so calling it twice throws.
 */
package com.qs.xiaoyi.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AttendanceAdapter$ViewHolder_ViewBinding<T extends AttendanceAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AttendanceAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCourse = finder.findRequiredViewAsType(source, R.id.tv_course, "field 'mTvCourse'", TextView.class);
    target.mTvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvLoseCount = finder.findRequiredViewAsType(source, R.id.tv_lose_count, "field 'mTvLoseCount'", TextView.class);
    target.mTvEnter = finder.findRequiredViewAsType(source, R.id.tv_enter, "field 'mTvEnter'", TextView.class);
    target.mTvLose = finder.findRequiredViewAsType(source, R.id.tv_lose, "field 'mTvLose'", TextView.class);
    // The typed lookup asks for a CircleImageView, so the layout's photo view must be that class.
    target.mIvAttendance = finder.findRequiredViewAsType(source, R.id.iv_attendance, "field 'mIvAttendance'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvCourse = null;
    target.mTvCount = null;
    target.mTvLoseCount = null;
    target.mTvEnter = null;
    target.mTvLose = null;
    target.mIvAttendance = null;

    this.target = null;
  }
}
