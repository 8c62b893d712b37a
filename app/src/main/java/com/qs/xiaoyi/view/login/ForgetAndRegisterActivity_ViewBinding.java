/*
 * Binds ForgetAndRegisterActivity to its layout through ButterKnife. The constructor finds each
 * required view by id, casts it into the activity's fields, and wires the get-code link and the
 * submit button to getCode and registerUser through debouncing click listeners. It also loads the
 * four error strings from resources. unbind reverses this by nulling the view fields and removing
 * both click listeners, and it may run only once per binding.
 */
package com.qs.xiaoyi.view.login;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

public class ForgetAndRegisterActivity_ViewBinding implements Unbinder {
  private ForgetAndRegisterActivity target;

  /**
   * The clicked views are kept here so that unbind can remove their listeners after the activity's
   * own fields have been nulled.
   */
  private View getCodeClickView;

  private View registerClickView;

  @UiThread
  public ForgetAndRegisterActivity_ViewBinding(ForgetAndRegisterActivity target) {
    // The one-argument form binds against the window's decor view, which contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetAndRegisterActivity_ViewBinding(ForgetAndRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // description string names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tiPhone = Utils.findRequiredViewAsType(source, R.id.ti_phone, "field 'tiPhone'", TextInputLayout.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'editPhone'", EditText.class);
    target.tiPassword = Utils.findRequiredViewAsType(source, R.id.ti_password, "field 'tiPassword'", TextInputLayout.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'editPassword'", EditText.class);
    target.tiConfirmPassword = Utils.findRequiredViewAsType(source, R.id.ti_confirm_password, "field 'tiConfirmPassword'", TextInputLayout.class);
    target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'editConfirmPassword'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'editCode'", EditText.class);
    // The view is looked up first and cast afterwards because the same view backs both a field and
    // a click method; the description names both.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mGetCode' and method 'getCode'");
    target.mGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mGetCode'", TextView.class);
    getCodeClickView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a double tap does not call
    // getCode twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mRegister' and method 'registerUser'");
    target.mRegister = Utils.castView(view, R.id.btn_register, "field 'mRegister'", Button.class);
    registerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerUser();
      }
    });

    // The strings are resolved through the source view's context, so they follow that context's
    // locale and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mErrorPhone = res.getString(R.string.error_prompt_mobile);
    target.mErrorCode = res.getString(R.string.error_prompt_code);
    target.mErrorPassword = res.getString(R.string.error_prompt_register_password);
    target.mConfirmPassword = res.getString(R.string.error_prompt_confirm_password);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetAndRegisterActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the four string fields keep their values.
    target.toolbar = null;
    target.tiPhone = null;
    target.editPhone = null;
    target.tiPassword = null;
    target.editPassword = null;
    target.tiConfirmPassword = null;
    target.editConfirmPassword = null;
    target.editCode = null;
    target.mGetCode = null;
    target.mRegister = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    registerClickView.setOnClickListener(null);
    registerClickView = null;
  }
}
