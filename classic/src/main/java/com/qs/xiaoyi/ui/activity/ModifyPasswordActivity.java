/*
 * Password change screen. The submit button checks the three inputs in order and shows a toast for
 * the first problem it finds. Only when all checks pass does it send the token, the old password
 * and the new password to the presenter. The screen closes in updateSuccess, which the presenter
 * calls.
 */
package com.qs.xiaoyi.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.model.contract.PasswordContract;
import com.qs.xiaoyi.presenter.PasswordPresenter;
import com.qs.xiaoyi.utils.AppUtil;
import com.qs.xiaoyi.utils.ToastUtil;

/**
 * 密码修改界面
 */
public class ModifyPasswordActivity extends BaseActivity<PasswordPresenter>
        implements PasswordContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_old_pwd)
    EditText mEtOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.et_new_pwd_confirm)
    EditText mEtNewPwdConfirm;
    @BindView(R.id.btn_enter)
    Button mBtnEnter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initData() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvTitle.setText("密码修改");
        mBtnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run top to bottom and stop at the first failure, so the equality test
                // is reached only when all three fields are non-empty. For example, old "a", new
                // "b" and confirm "c" passes the three empty checks and then shows the mismatch
                // toast.
                if (AppUtil.getEtS(mEtOldPwd).equals("")) {
                    ToastUtil.shortShow("旧密码不能为空");
                } else if (AppUtil.getEtS(mEtNewPwd).equals("")) {
                    ToastUtil.shortShow("新密码不能为空");
                } else if (AppUtil.getEtS(mEtNewPwdConfirm).equals("")) {
                    ToastUtil.shortShow("新密码确认不能为空");
                } else if (!AppUtil.getEtS(mEtNewPwd).equals(AppUtil.getEtS(mEtNewPwdConfirm))) {
                    ToastUtil.shortShow("新密码不一致");
                } else {
                    // The confirmation value is not sent; by this point it has been checked to
                    // equal the new password.
                    mPresenter.updatePwd(token, AppUtil.getEtS(mEtOldPwd), AppUtil.getEtS(mEtNewPwd));
                }
            }
        });
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    public void updateSuccess() {
        finish();
    }

}
