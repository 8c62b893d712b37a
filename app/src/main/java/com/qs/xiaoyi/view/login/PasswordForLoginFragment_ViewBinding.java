/*
 * Binds PasswordForLoginFragment's annotated fields to views and strings from the inflated layout,
 * and routes the login and forgot-password clicks to its methods. The constructor looks each view
 * up by id and fails if any is missing or of the wrong type. It keeps the two clickable views so
 * that unbind can detach their listeners. unbind clears every reference and may be called only
 * once.
 */
package com.qs.xiaoyi.view.login;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

public class PasswordForLoginFragment_ViewBinding implements Unbinder {
  private PasswordForLoginFragment target;

  private View viewLogin;

  private View viewForgetPassword;

  @UiThread
  public PasswordForLoginFragment_ViewBinding(final PasswordForLoginFragment target,
      View source) {
    this.target = target;

    View view;
    target.tiLoginUser = Utils.findRequiredViewAsType(source, R.id.ti_user, "field 'tiLoginUser'", TextInputLayout.class);
    target.tiLoginPassword = Utils.findRequiredViewAsType(source, R.id.ti_password, "field 'tiLoginPassword'", TextInputLayout.class);
    target.editUser = Utils.findRequiredViewAsType(source, R.id.et_edit_user, "field 'editUser'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.et_edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mLogin' and method 'loginForPassword'");
    target.mLogin = Utils.castView(view, R.id.btn_login, "field 'mLogin'", Button.class);
    viewLogin = view;
    // The debouncing listener filters rapid repeat taps before calling loginForPassword.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginForPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'mForgetPassword' and method 'forgetPassword'");
    target.mForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'mForgetPassword'", TextView.class);
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Error strings are resolved once, from the source view's context at bind time.
    target.mErrorMobile = res.getString(R.string.error_prompt_mobile);
    target.mErrorPassword = res.getString(R.string.error_prompt_password);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordForLoginFragment target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiLoginUser = null;
    target.tiLoginPassword = null;
    target.editUser = null;
    target.editPassword = null;
    target.mLogin = null;
    target.mForgetPassword = null;

    // Listeners are removed so the views no longer reference the fragment after unbinding.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
  }
}
