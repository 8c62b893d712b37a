/*
 * Puts the login-by-code fragment's phone and code inputs, its send-code text and its login button
 * into the fragment's fields, and routes clicks on the last two to the fragment's single onClick,
 * which receives the clicked View. The constructor needs the inflated layout as source. unbind
 * reverses it and may run only once.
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
 * Binds LoginWithoutPasswordFragment's views and click listeners; unbind clears them.
 */
public class LoginWithoutPasswordFragment_ViewBinding<T extends LoginWithoutPasswordFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so that unbind can still detach the listener after the
   * target's fields have been nulled.
   */
  private View viewTvSendCode;

  private View viewBtnLogin;

  public LoginWithoutPasswordFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEtPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_code, "field 'mTvSendCode' and method 'onClick'");
    target.mTvSendCode = finder.castView(view, R.id.tv_send_code, "field 'mTvSendCode'", TextView.class);
    viewTvSendCode = view;
    // Butterknife's debouncing listener drops any further click, on this or another bound view,
    // until the main thread runs the re-enable it posts, so a quick double tap sends one onClick.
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
    target.mEtCode = null;
    target.mTvSendCode = null;
    target.mBtnLogin = null;

    viewTvSendCode.setOnClickListener(null);
    viewTvSendCode = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;

    this.target = null;
  }
}
