/*
 * ButterKnife binding for EditTeacherInfoActivity. The constructor assigns seventeen view fields
 * and attaches a debounced listener to nine views: the back arrow; the avatar, nick-name, sex,
 * work, birth, description and subject rows; and one view known only by a literal id. Each
 * listener forwards to the activity's single onClick. Plain text and image views are assigned but
 * get no listener. unbind clears the activity fields, then detaches each listener through the
 * views kept here, and finally drops target so that a second call throws.
 */
package com.qs.xiaoyi.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds EditTeacherInfoActivity's views and click listeners; unbind clears them.
 */
public class EditTeacherInfoActivity_ViewBinding<T extends EditTeacherInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these views is kept only so unbind can call setOnClickListener(null) on it.
   */
  private View viewLlAvatar;

  private View viewLlNickName;

  private View viewLlSex;

  private View viewLlBirth;

  private View viewLlWork;

  private View viewLlDescription;

  private View viewIvBack;

  private View viewLlSubject;

  /**
   * The view bound by a literal id has no field on the activity, so this reference is the only way
   * unbind can reach it.
   */
  private View view2131689656;

  public EditTeacherInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then checks the type. The
    // description strings go into those exceptions.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // Further taps on any debounced view are ignored until a runnable posted by the first tap
    // runs, so one quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // Text and image fields are only assigned; clicks are wired on the row views.
    target.mIvAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    target.mTvNickName = finder.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_nick_name, "field 'mLlNickName' and method 'onClick'");
    target.mLlNickName = finder.castView(view, R.id.ll_nick_name, "field 'mLlNickName'", LinearLayout.class);
    viewLlNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_sex, "field 'mLlSex' and method 'onClick'");
    target.mLlSex = finder.castView(view, R.id.ll_sex, "field 'mLlSex'", LinearLayout.class);
    viewLlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvWork = finder.findRequiredViewAsType(source, R.id.tv_work, "field 'mTvWork'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_work, "field 'mLlWork' and method 'onClick'");
    target.mLlWork = finder.castView(view, R.id.ll_work, "field 'mLlWork'", LinearLayout.class);
    viewLlWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvBirth = finder.findRequiredViewAsType(source, R.id.tv_birth, "field 'mTvBirth'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_birth, "field 'mLlBirth' and method 'onClick'");
    target.mLlBirth = finder.castView(view, R.id.ll_birth, "field 'mLlBirth'", LinearLayout.class);
    viewLlBirth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDescription = finder.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_description, "field 'mLlDescription' and method 'onClick'");
    target.mLlDescription = finder.castView(view, R.id.ll_description, "field 'mLlDescription'", LinearLayout.class);
    viewLlDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Binding order only decides which missing id throws first. It has no effect on behaviour once
    // all ids exist.
    view = finder.findRequiredView(source, R.id.ll_avatar, "field 'mLlAvatar' and method 'onClick'");
    target.mLlAvatar = finder.castView(view, R.id.ll_avatar, "field 'mLlAvatar'", LinearLayout.class);
    viewLlAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSubject = finder.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_subject, "field 'mLlSubject' and method 'onClick'");
    target.mLlSubject = finder.castView(view, R.id.ll_subject, "field 'mLlSubject'", LinearLayout.class);
    viewLlSubject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up by a literal id with no field on the target, so a missing view is reported only
    // with the method-only message.
    view = finder.findRequiredView(source, 2131689656, "method 'onClick'");
    view2131689656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call, because target is cleared at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The activity loses all its view references here, before any listener is detached.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mIvAvatar = null;
    target.mTvNickName = null;
    target.mLlNickName = null;
    target.mTvSex = null;
    target.mLlSex = null;
    target.mTvWork = null;
    target.mLlWork = null;
    target.mTvBirth = null;
    target.mLlBirth = null;
    target.mTvDescription = null;
    target.mLlDescription = null;
    target.mLlAvatar = null;
    target.mTvSubject = null;
    target.mLlSubject = null;

    // Detaching each listener releases the anonymous classes that capture target, so a view kept
    // elsewhere does not keep the activity alive.
    viewLlAvatar.setOnClickListener(null);
    viewLlAvatar = null;
    viewLlNickName.setOnClickListener(null);
    viewLlNickName = null;
    viewLlSex.setOnClickListener(null);
    viewLlSex = null;
    viewLlBirth.setOnClickListener(null);
    viewLlBirth = null;
    viewLlWork.setOnClickListener(null);
    viewLlWork = null;
    viewLlDescription.setOnClickListener(null);
    viewLlDescription = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlSubject.setOnClickListener(null);
    viewLlSubject = null;
    // Must be detached through this field, since no activity field refers to this view.
    view2131689656.setOnClickListener(null);
    view2131689656 = null;

    // Cleared last, so the null check at the top catches repeated calls.
    this.target = null;
  }
}
