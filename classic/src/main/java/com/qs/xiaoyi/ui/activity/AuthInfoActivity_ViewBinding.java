/*
 * ButterKnife binding for AuthInfoActivity. The constructor stores each view in the activity's
 * field. The back arrow and the subject, school and work-time rows also get a debounced listener
 * that forwards to the activity's single onClick. The subject, school and work-time text views get
 * no listener.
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

/**
 * Binds AuthInfoActivity's views and click listeners; unbind clears them.
 */
public class AuthInfoActivity_ViewBinding<T extends AuthInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener without going through the activity's field, which it
   * has already nulled.
   */
  private View viewIvBack;

  private View viewLlSubject;

  private View viewLlSchool;

  private View viewLlWorkTime;

  public AuthInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // Taps on any debounced view are ignored until a runnable posted after the first tap runs, so
    // a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same onClick, so the view passed in is what tells them apart.
        target.onClick(p0);
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_subject, "field 'mLlSubject' and method 'onClick'");
    target.mLlSubject = finder.castView(view, R.id.ll_subject, "field 'mLlSubject'", LinearLayout.class);
    viewLlSubject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSchool = finder.findRequiredViewAsType(source, R.id.tv_school, "field 'mTvSchool'", TextView.class);
    target.mTvWorkTime = finder.findRequiredViewAsType(source, R.id.tv_work_time, "field 'mTvWorkTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_school, "field 'mLlSchool' and method 'onClick'");
    target.mLlSchool = finder.castView(view, R.id.ll_school, "field 'mLlSchool'", LinearLayout.class);
    viewLlSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_work_time, "field 'mLlWorkTime' and method 'onClick'");
    target.mLlWorkTime = finder.castView(view, R.id.ll_work_time, "field 'mLlWorkTime'", LinearLayout.class);
    viewLlWorkTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSubject = finder.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLlSubject = null;
    target.mTvSchool = null;
    target.mTvWorkTime = null;
    target.mLlSchool = null;
    target.mLlWorkTime = null;
    target.mTvSubject = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so views that
    // outlive it do not keep it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlSubject.setOnClickListener(null);
    viewLlSubject = null;
    viewLlSchool.setOnClickListener(null);
    viewLlSchool = null;
    viewLlWorkTime.setOnClickListener(null);
    viewLlWorkTime = null;

    // Target is cleared last, which lets the check above catch a repeated unbind.
    this.target = null;
  }
}
