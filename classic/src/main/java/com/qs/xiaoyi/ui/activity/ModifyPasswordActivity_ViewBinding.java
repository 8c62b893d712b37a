/*
 * Connects the password-change screen's views to its activity's fields and later releases them.
 * The constructor looks up each view by id in the given source through the Finder, which requires
 * the view to exist and to have the expected type, and stores it on the target. unbind nulls those
 * same fields and drops the target, so it can run only once per binding.
 */
package com.qs.xiaoyi.ui.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

public class ModifyPasswordActivity_ViewBinding<T extends ModifyPasswordActivity> implements Unbinder {
  protected T target;

  public ModifyPasswordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is only a label the Finder uses to describe a missing or mistyped
    // view.
    target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtOldPwd = finder.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'mEtOldPwd'", EditText.class);
    target.mEtNewPwd = finder.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", EditText.class);
    target.mEtNewPwdConfirm = finder.findRequiredViewAsType(source, R.id.et_new_pwd_confirm, "field 'mEtNewPwdConfirm'", EditText.class);
    target.mBtnEnter = finder.findRequiredViewAsType(source, R.id.btn_enter, "field 'mBtnEnter'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mEtOldPwd = null;
    target.mEtNewPwd = null;
    target.mEtNewPwdConfirm = null;
    target.mBtnEnter = null;

    this.target = null;
  }
}
