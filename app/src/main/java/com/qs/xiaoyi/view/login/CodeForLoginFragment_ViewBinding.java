/*
 * Wires CodeForLoginFragment's five view fields, two click handlers and two strings from the
 * inflated layout, and undoes that on unbind. Each required lookup throws if the id is missing or
 * the view has the wrong type. Clicks go through DebouncingOnClickListener, which forwards to
 * getCode or loginForPassword on the target. The strings are read once from the source view's
 * resources at bind time. Unbind nulls the fields, detaches both click listeners and throws on a
 * second call.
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

public class CodeForLoginFragment_ViewBinding implements Unbinder {
  private CodeForLoginFragment target;

  /**
   * These two views are kept only so unbind can remove the listeners it set.
   */
  private View getCodeClickView;
  private View loginClickView;

  @UiThread
  public CodeForLoginFragment_ViewBinding(CodeForLoginFragment target, View source) {
    this.target = target;

    View view;
    target.tiLoginUser = Utils.findRequiredViewAsType(source, R.id.ti_user, "field 'tiLoginUser'", TextInputLayout.class);
    target.editUser = Utils.findRequiredViewAsType(source, R.id.et_edit_user, "field 'editUser'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'editCode'", EditText.class);
    // One lookup serves both the field and the click binding, so the field and the listener always
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mGetCode' and method 'getCode'");
    target.mGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mGetCode'", TextView.class);
    getCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mLogin' and method 'loginForPassword'");
    target.mLogin = Utils.castView(view, R.id.btn_login, "field 'mLogin'", Button.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginForPassword();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are copied at bind time, so a later configuration change does not update them until
    // the fragment is bound again.
    target.mErrorMobile = res.getString(R.string.error_prompt_mobile);
    target.mErrorCode = res.getString(R.string.please_input_verification_code);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeForLoginFragment target = this.target;
    // The target is cleared before the fields are, so a second unbind is caught here rather than
    // touching null state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiLoginUser = null;
    target.editUser = null;
    target.editCode = null;
    // After this the fragment's countdown callbacks find mGetCode null and stop updating the text.
    target.mGetCode = null;
    target.mLogin = null;

    // The anonymous listeners hold the target, so removing them lets the views drop their
    // reference to the fragment.
    getCodeClickView.setOnClickListener(null);
    getCodeClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
  }
}
