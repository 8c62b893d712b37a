/*
 * ButterKnife binding for RegisterActivity. It assigns seven view fields and sends taps on the
 * back arrow, the send-code text and the register button through a debounced listener to the
 * activity's onClick. unbind nulls the fields, detaches those three listeners through the views
 * kept here and clears target, so a second unbind throws.
 */
package com.qs.xiaoyi.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

/**
 * Binds RegisterActivity's views and click listeners; unbind clears them.
 */
public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View viewIvBack;

  private View viewTvSendCode;

  private View viewBtnRegister;

  public RegisterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and castView when the view is of another
    // type. The description strings appear in those messages.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // Taps on any debounced view are ignored until a runnable posted after the first accepted tap
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onClick serves all three views; the view passed in tells them apart.
        target.onClick(p0);
      }
    });
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = finder.findRequiredViewAsType(source, R.id.et_password_confirm, "field 'mEtPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_code, "field 'mTvSendCode' and method 'onClick'");
    target.mTvSendCode = finder.castView(view, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
    viewTvSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtCode = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mEtCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = finder.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    viewBtnRegister = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mTvSendCode = null;
    target.mEtCode = null;
    target.mBtnRegister = null;

    // Detaching the listeners frees the anonymous classes that capture target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSendCode.setOnClickListener(null);
    viewTvSendCode = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;

    this.target = null;
  }
}
