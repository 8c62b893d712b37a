/*
 * Binds twenty view fields of AddWorkActivity to views found by id and releases them on unbind.
 * The constructor asks the finder for each id in source and casts the view to the stated widget
 * type. unbind sets the same twenty fields back to null before dropping the target. The two
 * methods must stay in step: a field added to only one list is either never set or never released.
 */
package com.qs.xiaoyi.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

/**
 * Automatic generation
 */
public class AddWorkActivity_ViewBinding<T extends AddWorkActivity> implements Unbinder {
  /**
   * Held only between construction and unbind and null afterwards, which is how unbind detects a
   * repeated call.
   */
  protected T target;

  /**
   * Fields are written directly, so they must be visible from this package. The requested class
   * must match the inflated view. For example, iv_soft_input, iv_voice, iv_video and iv_pic are
   * taken as CheckBox, ll_bottom as FrameLayout and ll_voice_record as ConstraintLayout. Changing
   * one of those widgets in the layout without changing its type here makes binding throw.
   */
  public AddWorkActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mIvAdd = finder.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSubject = finder.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
    target.mEtTheme = finder.findRequiredViewAsType(source, R.id.et_theme, "field 'mEtTheme'", EditText.class);
    target.mRv = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mEtContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mIvSoftInput = finder.findRequiredViewAsType(source, R.id.iv_soft_input, "field 'mIvSoftInput'", CheckBox.class);
    target.mIvVoice = finder.findRequiredViewAsType(source, R.id.iv_voice, "field 'mIvVoice'", CheckBox.class);
    target.mIvVideo = finder.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", CheckBox.class);
    target.mIvPic = finder.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", CheckBox.class);
    target.mVideoImg = finder.findRequiredViewAsType(source, R.id.video_img, "field 'mVideoImg'", ImageView.class);
    target.mLLBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLLBottom'", FrameLayout.class);
    target.mClVideo = finder.findRequiredViewAsType(source, R.id.cl_video, "field 'mClVideo'", ConstraintLayout.class);
    target.mTvVideoName = finder.findRequiredViewAsType(source, R.id.tv_video_name, "field 'mTvVideoName'", TextView.class);
    target.mTvVideoSize = finder.findRequiredViewAsType(source, R.id.tv_video_size, "field 'mTvVideoSize'", TextView.class);
    target.mLLVoiceRecord = finder.findRequiredViewAsType(source, R.id.ll_voice_record, "field 'mLLVoiceRecord'", ConstraintLayout.class);
    target.mIvVoiceRecord = finder.findRequiredViewAsType(source, R.id.iv_voice_record, "field 'mIvVoiceRecord'", ImageView.class);
    target.mTvVoiceState = finder.findRequiredViewAsType(source, R.id.tv_voice_state, "field 'mTvVoiceState'", TextView.class);
    target.mTvReRecord = finder.findRequiredViewAsType(source, R.id.tv_re_record, "field 'mTvReRecord'", TextView.class);
  }

  /**
   * Releasing the views lets the activity's view tree be garbage collected. A second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvRight = null;
    target.mIvAdd = null;
    target.mTvName = null;
    target.mTvSubject = null;
    target.mEtTheme = null;
    target.mRv = null;
    target.mEtContent = null;
    target.mIvSoftInput = null;
    target.mIvVoice = null;
    target.mIvVideo = null;
    target.mIvPic = null;
    target.mVideoImg = null;
    target.mLLBottom = null;
    target.mClVideo = null;
    target.mTvVideoName = null;
    target.mTvVideoSize = null;
    target.mLLVoiceRecord = null;
    target.mIvVoiceRecord = null;
    target.mTvVoiceState = null;
    target.mTvReRecord = null;

    this.target = null;
  }
}
