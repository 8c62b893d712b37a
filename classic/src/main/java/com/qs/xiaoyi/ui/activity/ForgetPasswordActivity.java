/*
 * Resets a forgotten password by phone number. tv_send_code asks the LoginPresenter for a
 * verification code, and btn_register submits the phone, new password and code. The presenter
 * reports back through sendSuccess, which locks the send button behind a 60-second countdown, and
 * through forgetSuccess, which closes the screen. onDestroy stops a countdown that is still
 * running.
 */
package com.qs.xiaoyi.ui.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.model.contract.LoginContract;
import com.qs.xiaoyi.presenter.LoginPresenter;
import com.qs.xiaoyi.utils.AppUtil;
import com.qs.xiaoyi.utils.ToastUtil;

public class ForgetPasswordActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Passed to sendCode as the second argument, alongside the phone number.
     */
    private static final int FORGET = 3;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.tv_send_code)
    TextView mTvSendCode;
    /**
     * Bound to et_password, but its text is sent as the verification code in forgetPwd.
     */
    @BindView(R.id.et_password)
    EditText mEtCode;
    /**
     * Bound to et_password_confirm, and its text is sent as the new password.
     */
    @BindView(R.id.et_password_confirm)
    EditText mEtPassword;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    private CountDownTimer mCountDownTimer;
    /**
     * Becomes true once the countdown runs out. onDestroy checks it to skip cancelling a timer
     * that has already ended.
     */
    private boolean isFinished = false;

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initData() {
        mTvTitle.setText("忘记密码");
    }

    @OnClick({R.id.iv_back, R.id.tv_send_code, R.id.btn_register})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_code:
                if(AppUtil.getEtS(mEtPhone).equals("")){
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                }else{
                    mPresenter.sendCode(AppUtil.getEtS(mEtPhone), FORGET);
                }
                break;
            case R.id.btn_register:
                // Only the phone and password are checked here. An empty code is passed on to
                // forgetPwd unchanged.
                if(AppUtil.getEtS(mEtPhone).equals("")){
                    ToastUtil.shortShow("手机号不能为空");
                }else if(AppUtil.getEtS(mEtPassword).equals("")){
                    ToastUtil.shortShow("密码不能为空");
                }else {
                    mPresenter.forgetPwd(AppUtil.getEtS(mEtPhone),AppUtil.getEtS(mEtPassword),AppUtil.getEtS(mEtCode));
                }
                break;
        }
    }

    /**
     * Required by LoginContract.View. This screen never logs in, so it does nothing.
     */
    @Override
    public void loginSuccess(String token) {

    }

    @Override
    public void sendSuccess() {
        mTvSendCode.setEnabled(false);
        // Counts down 60000 ms in 1000 ms steps while the send button stays disabled. The label
        // shows whole seconds by integer division, so 45500 ms shows "45s".
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                isFinished = false;
                mTvSendCode.setText(millisUntilFinished / 1000 + "s");
            }

            // Restores the label and re-enables the button so a new code can be requested.
            public void onFinish() {
                isFinished = true;
                mTvSendCode.setText(R.string.get_code);
                mTvSendCode.setEnabled(true);
                cancel();
            }
        }.start();
    }

    @Override
    public void forgetSuccess() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels a countdown still in progress so that no tick updates the views after the
        // activity is destroyed.
        if (!isFinished && mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
