/*
 * Runs the registration screen. One click handler asks the injected LoginPresenter to send a code
 * or to register, and the presenter reports back through the LoginContract.View callbacks. After a
 * code is sent, the send button is disabled and counts down for sixty seconds. After a successful
 * registration the token is saved, teacher info entry opens, and both this screen and the login
 * screen close.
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
import com.qs.xiaoyi.base.App;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.model.contract.LoginContract;
import com.qs.xiaoyi.presenter.LoginPresenter;
import com.qs.xiaoyi.utils.AppUtil;
import com.qs.xiaoyi.utils.SharePreferencesUtils;

public class RegisterActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password_confirm)
    EditText mEtPassword;
    @BindView(R.id.tv_send_code)
    TextView mTvSendCode;
    @BindView(R.id.et_password)
    EditText mEtCode;
    @BindView(R.id.btn_register)
    Button mBtnRegister;
    /**
     * Type value passed to sendCode along with the phone number for this screen's code request.
     */
    private static final int REGISTER = 1;
    private CountDownTimer mCountDownTimer;
    /**
     * Set true by the timer's onFinish and false on each tick, so onDestroy can tell whether a
     * countdown is still running.
     */
    private boolean isFinished = false;

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {
        mTvTitle.setText(getString(R.string.register));
    }

    @OnClick({R.id.iv_back, R.id.tv_send_code, R.id.btn_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_code:
                // Both actions check only that the phone is non-empty; the code and password go to
                // the presenter without checks here.
                if (AppUtil.getEtS(mEtPhone).equals("")) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.sendCode(AppUtil.getEtS(mEtPhone), REGISTER);
                }
                break;
            case R.id.btn_register:
                if (AppUtil.getEtS(mEtPhone).equals("")) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.register(AppUtil.getEtS(mEtPhone), AppUtil.getEtS(mEtCode), AppUtil.getEtS(mEtPassword));
                }
                break;
        }
    }

    @Override
    public void loginSuccess(String token) {
        SharePreferencesUtils.put(mContext, "token", token);
        startActivity(EditTeacherInfoActivity.class);
        finish();
        // LoginActivity is finished through the App instance, so going back after registration
        // does not return to login.
        App.getInstance().finishActivity(LoginActivity.class);
    }

    @Override
    public void sendSuccess() {
        mTvSendCode.setEnabled(false);
        // 60000 ms in total with a tick every 1000 ms; a tick at 59500 ms left shows "59s" because
        // integer division drops the fraction.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isFinished = false;
                mTvSendCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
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

    }

    @Override
    protected void onDestroy() {
        // Cancelling a running timer stops later ticks from writing to this activity's views after
        // it is destroyed.
        if (!isFinished && mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

}
