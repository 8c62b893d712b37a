/*
 * Fills the annotated view fields of a ClassWorkDetailActivity and later clears them. The
 * constructor looks up each view by id in source and assigns it to the matching field on target.
 * unbind sets every one of those fields back to null and then drops target.
 */
package com.qs.xiaoyi.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

public class ClassWorkDetailActivity_ViewBinding<T extends ClassWorkDetailActivity> implements Unbinder {
  /**
   * target is kept only so unbind knows which activity to clear; a null value means unbinding has
   * already happened.
   */
  protected T target;

  public ClassWorkDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view is not of the
    // given class, and the quoted field name appears in that error. The layout must therefore
    // contain all fifteen ids.
    target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSubject = finder.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
    target.mTvTheme = finder.findRequiredViewAsType(source, R.id.tv_theme, "field 'mTvTheme'", TextView.class);
    target.mRv = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mTvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRvStudents = finder.findRequiredViewAsType(source, R.id.rv_students, "field 'mRvStudents'", RecyclerView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvVideoImg = finder.findRequiredViewAsType(source, R.id.iv_video_img, "field 'mIvVideoImg'", ImageView.class);
    target.mTvVideoName = finder.findRequiredViewAsType(source, R.id.tv_video_name, "field 'mTvVideoName'", TextView.class);
    target.mTvVideoSize = finder.findRequiredViewAsType(source, R.id.tv_video_size, "field 'mTvVideoSize'", TextView.class);
    target.mClVideo = finder.findRequiredViewAsType(source, R.id.cl_video, "field 'mClVideo'", ConstraintLayout.class);
    target.mRlVoice = finder.findRequiredViewAsType(source, R.id.rl_voice, "field 'mRlVoice'", RelativeLayout.class);
    target.mTvVoiceDuration = finder.findRequiredViewAsType(source, R.id.tv_voice_duration, "field 'mTvVoiceDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvSubject = null;
    target.mTvTheme = null;
    target.mRv = null;
    target.mTvContent = null;
    target.mRvStudents = null;
    target.mTvStatus = null;
    target.mIvVideoImg = null;
    target.mTvVideoName = null;
    target.mTvVideoSize = null;
    target.mClVideo = null;
    target.mRlVoice = null;
    target.mTvVoiceDuration = null;

    // target is cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
