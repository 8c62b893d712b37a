/*
 * Puts the profile fragment's avatar, name, class, phone and points views and four row layouts
 * into its fields. Clicks on the avatar, the name and the four rows all go to the fragment's one
 * onClick, which receives the clicked View. The three remaining text views are only bound, with no
 * listener. The constructor needs the inflated layout as source, and unbind reverses every step
 * and throws if called a second time.
 */
package com.qs.xiaoyi.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MineFragment's views and click listeners; unbind clears them.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view, so unbind can detach each listener even after the target's
   * matching field is null.
   */
  private View viewTvName;

  private View viewIvAvatar;

  private View viewLlInfo;

  private View viewLlService;

  private View viewLlAbout;

  private View viewLlSettings;

  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an IllegalStateException naming this description when the layout
    // lacks the id, and castView fails the same way when the view is not the expected type, so a
    // layout change shows up at bind time.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar' and method 'onClick'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
    viewIvAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onClick'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are bound straight to their type with no click handling, so unbind has
    // only their fields to clear.
    target.mTvClass = finder.findRequiredViewAsType(source, R.id.tv_class, "field 'mTvClass'", TextView.class);
    target.mTvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_info, "field 'mLlInfo' and method 'onClick'");
    target.mLlInfo = finder.castView(view, R.id.ll_info, "field 'mLlInfo'", LinearLayout.class);
    viewLlInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service, "field 'mLlService' and method 'onClick'");
    target.mLlService = finder.castView(view, R.id.ll_service, "field 'mLlService'", LinearLayout.class);
    viewLlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_about, "field 'mLlAbout' and method 'onClick'");
    target.mLlAbout = finder.castView(view, R.id.ll_about, "field 'mLlAbout'", LinearLayout.class);
    viewLlAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_settings, "field 'mLlSettings' and method 'onClick'");
    target.mLlSettings = finder.castView(view, R.id.ll_settings, "field 'mLlSettings'", LinearLayout.class);
    viewLlSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a finished unbind, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvClass = null;
    target.mTvPhone = null;
    target.mTvPoint = null;
    target.mLlInfo = null;
    target.mLlService = null;
    target.mLlAbout = null;
    target.mLlSettings = null;

    // Clearing the listeners drops the anonymous classes' hold on the target, so the views no
    // longer reference the fragment after unbind.
    viewTvName.setOnClickListener(null);
    viewTvName = null;
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewLlInfo.setOnClickListener(null);
    viewLlInfo = null;
    viewLlService.setOnClickListener(null);
    viewLlService = null;
    viewLlAbout.setOnClickListener(null);
    viewLlAbout = null;
    viewLlSettings.setOnClickListener(null);
    viewLlSettings = null;

    this.target = null;
  }
}
