/*
 * Phone-and-code login screen. Sending a code calls the presenter's sendCode with the LOGIN type,
 * and the login button calls loginWithoutPwd with the phone and the entered code. Both paths first
 * require a non-empty phone. When sendSuccess reports the code was sent, the send button is
 * disabled and a 60-second CountDownTimer shows the remaining seconds, then restores the label and
 * re-enables it. onDestroyView cancels a timer that is still running so it stops updating the old
 * view.
 */
package com.qs.xiaoyi.ui.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragment;
import com.qs.xiaoyi.model.contract.LoginContract;
import com.qs.xiaoyi.presenter.LoginPresenter;
import com.qs.xiaoyi.ui.activity.MainActivity;
import com.qs.xiaoyi.utils.AppUtil;
import com.qs.xiaoyi.utils.SharePreferencesUtils;

/**
 * 登陆(无密码)
 */
public class LoginWithoutPasswordFragment extends BaseFragment<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_send_code)
    TextView mTvSendCode;
    @BindView(R.id.btn_login)
    Button mBtnLogin;

    /**
     * Passed to sendCode as the code type for this login flow.
     */
    private static final int LOGIN = 0;
    private CountDownTimer mCountDownTimer;
    /**
     * Set false on each tick and true in onFinish. onDestroyView reads it to decide whether the
     * timer still needs cancelling.
     */
    private boolean isFinished = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_without_password;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void injectFragment() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void loginSuccess(String token) {
        // Like the password login, this stores the token and then replaces the host activity with
        // MainActivity.
        SharePreferencesUtils.put(mContext, "token", token);
        startActivity(new Intent(getActivity(), MainActivity.class));
        getActivity().finish();
    }

    @OnClick({R.id.tv_send_code, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                if (AppUtil.getEtS(mEtPhone).equals(""))
                    Toast.makeText(getContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();
                else
                    mPresenter.sendCode(AppUtil.getEtS(mEtPhone), LOGIN);
                break;
            case R.id.btn_login:
                if (AppUtil.getEtS(mEtPhone).equals(""))
                    Toast.makeText(getContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();
                else
                    mPresenter.loginWithoutPwd(AppUtil.getEtS(mEtPhone), AppUtil.getEtS(mEtCode));
                break;
        }
    }

    @Override
    public void sendSuccess() {
        // Disabling the button first prevents a second timer from starting while this one runs.
        mTvSendCode.setEnabled(false);
        // Runs for 60000 ms and ticks every 1000 ms.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                isFinished = false;
                // The remaining milliseconds are shown as whole seconds, e.g. 59000 becomes "59s"
                // and 1500 becomes "1s".
                mTvSendCode.setText(l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                isFinished = true;
                // Restores the original get-code label and lets the user request another code.
                mTvSendCode.setText(R.string.get_code);
                mTvSendCode.setEnabled(true);
                cancel();
            }
        }.start();
    }

    @Override
    public void forgetSuccess() {
        //忽略
    }

    @Override
    public void onDestroyView() {
        if (!isFinished) { //如果计时器正在倒计时，销毁视图时停止计时
            if (mCountDownTimer != null)
                mCountDownTimer.cancel();
        }
        super.onDestroyView();
    }
}
