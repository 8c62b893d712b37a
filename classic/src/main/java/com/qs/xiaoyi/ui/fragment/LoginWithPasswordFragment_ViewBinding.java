/*
 * Binds the phone and password inputs of a LoginWithPasswordFragment and sends clicks on the
 * forgot-password text and the login button to the fragment's onClick. Both clickable views are
 * also kept in private fields, so unbind can remove their listeners after clearing the fragment's
 * fields.
 */
package com.qs.xiaoyi.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

/**
 * Binds LoginWithPasswordFragment's views and click listeners; unbind clears them.
 */
public class LoginWithPasswordFragment_ViewBinding<T extends LoginWithPasswordFragment> implements Unbinder {
  protected T target;

  private View viewBtnLogin;

  private View viewTvForgetPassword;

  public LoginWithPasswordFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The two inputs only fill fields and get no listener here.
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'mTvForgetPassword' and method 'onClick'");
    target.mTvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'mTvForgetPassword'", TextView.class);
    viewTvForgetPassword = view;
    // The debouncing listener ignores a click that comes too quickly after an accepted one, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    viewBtnLogin = view;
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

    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mTvForgetPassword = null;
    target.mBtnLogin = null;

    // Uses the binding's own references, since mBtnLogin and mTvForgetPassword were nulled above.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvForgetPassword.setOnClickListener(null);
    viewTvForgetPassword = null;

    // A null target makes any later unbind throw.
    this.target = null;
  }
}
