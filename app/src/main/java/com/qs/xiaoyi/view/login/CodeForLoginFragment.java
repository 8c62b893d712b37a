/*
 * SMS login screen: the user enters a phone number, requests a code, then signs in with both. Text
 * watchers keep two flags, havePhone and haveCode, that enable the login button. The get-code text
 * is enabled only while the number passes RegexUtils.isMobileSimple and no countdown runs. A
 * successful code request starts a 60-second CountDownTimer that keeps the text disabled and
 * restores it when finished. A successful login stores the returned token in SPUtils, opens
 * MainActivity and finishes the host activity.
 */
package com.qs.xiaoyi.view.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragmentV4;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.TextChangeListenerTool;
import com.qs.xiaoyi.view.MainActivity;
import com.qs.xiaoyi.view.login.model.CodeLoginRequest;

import java.util.Objects;

public class CodeForLoginFragment extends BaseFragmentV4 {
    @BindView(R.id.ti_user) TextInputLayout tiLoginUser;
    @BindView(R.id.et_edit_user) EditText editUser;
    @BindView(R.id.et_verification_code) EditText editCode;
    @BindView(R.id.tv_get_code) TextView mGetCode;
    @BindView(R.id.btn_login) Button mLogin;

    @BindString(R.string.error_prompt_mobile) String mErrorMobile;
    @BindString(R.string.please_input_verification_code) String mErrorCode;

    private CodeLoginRequest request;
    private boolean countdown; // 记录是否开始倒计时
    private boolean havePhone; // 记录是否输入了手机号码
    private boolean haveCode; // 记录是否输入了验证码

    @Override
    public void initView(View view) {
        // The number field starts empty, so requesting a code begins disabled until a valid number
        // is typed.
        disableCodeText();
        // Caps input at 11 characters, the length of the phone numbers the inline comments expect.
        editUser.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        setFaceListener();
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void doBusiness() {}

    @Override
    public void destroy() {}

    @OnClick(R.id.tv_get_code)
    void getCode() {
        // The countdown starts only from the success callback, so a failed request leaves the
        // get-code text clickable.
        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance()
                                .getApiService()
                                .sms(editUser.getText().toString(), 1)
                                .map(new HttpResultFunc<>()),
                        new ProgressSubscriber<>(response -> countDownTimer.start(), getContext(), true));
    }

    // 点击登录时候，检测用户名，读取用户输入
    @OnClick(R.id.btn_login)
    void loginForPassword() {
        // Only an empty number is rejected here, and the code field is not checked. The button
        // itself stays disabled until both fields are non-empty.
        if (editUser.getText().length() < 1) {
            tiLoginUser.setError(mErrorMobile);
            return;
        }

        request = new CodeLoginRequest();
        request.setMobile(editUser.getText().toString());
        request.setCaptcha(editCode.getText().toString());

        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance()
                                .getApiService()
                                .smsLogin(request)
                                .map(new HttpResultFunc<>()),
                        new ProgressSubscriber<>(response -> {
                            // The token is saved before leaving so it survives this screen being
                            // finished.
                            SPUtils.getInstance().put("user_login_token", response.getToken());

                            startActivity(new Intent(getContext(), MainActivity.class));
                            // Throws if the fragment is no longer attached to an activity when the
                            // response arrives.
                            Objects.requireNonNull(getActivity()).finish();
                        }, getContext()));
    }

    private TextChangeListenerTool editUserChange = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Any edit clears the error the focus check may have shown.
            tiLoginUser.setError("");
            // 监听是否输入了电话号码，如果没有输入过电话号码，就算有验证码输入，登陆按钮也不会亮起
            havePhone = !TextUtils.isEmpty(editUser.getText().toString());
            listenerButton();
            //判断输入的是否是标准的11位手机号，如果是，则验证码文字颜色变为绿色，
            // 这样说明手机号输入正确，可以接收验证码了，如果不是，则失去颜色，不能点击
            if (RegexUtils.isMobileSimple(editUser.getText())) {
                // 判断是否正在倒计时，如果正在倒计时就不可点击，显示正在倒计时的剩余时间
                if(countdown){
                    // While counting down, editing a valid number keeps the text disabled instead
                    // of enabling it early.
                    disableCodeText();
                }else{
                    // 正常情况，允许获取验证码
                    tiLoginUser.setError("");
                    mGetCode.setEnabled(true);
                    mGetCode.setTextColor(ContextCompat.getColor(getContext(), R.color.base_green));
                    mGetCode.setClickable(true);
                }
            } else {
                // 手机号码格式不对，不能获取验证码
                disableCodeText();
            }
        }
    };

    private TextChangeListenerTool mCodeChange = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable editable) {
            // 监听验证码是否为空
            haveCode = !TextUtils.isEmpty(editCode.getText().toString());
            listenerButton();
        }
    };

    // 验证码计时
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The flag is set on every tick, so the number watcher sees it for the rest of the
            // countdown.
            countdown = true;
            // Integer division truncates. For example, 59,400 ms left gives 59 and shows "59s".
            String s = String.valueOf((int) (millisUntilFinished / 1000));
            // The view binding clears mGetCode on unbind while the timer may keep running, so both
            // callbacks skip UI work once the view is gone.
            if (mGetCode != null) {
                mGetCode.setText(s + "s");
                disableCodeText();
            }
        }

        @Override
        public void onFinish() {
            if (mGetCode != null) {
                mGetCode.setText("获取验证码");
                mGetCode.setClickable(true);
                mGetCode.setEnabled(true);
                mGetCode.setTextColor(ContextCompat.getColor(getContext(), R.color.base_green));
                mGetCode.setBackgroundResource(R.drawable.view_round_border);
                // The flag is reset only inside the null check, so it stays true if the view was
                // already unbound.
                countdown = false;
            }
        }
    };

    private void setFaceListener() {
        editUser.setOnFocusChangeListener((v, hasFocus) -> {
            // Validation runs when the number field loses focus, and only while the fragment's
            // isVisible flag is set.
            if (!hasFocus && isVisible) {
                userCheck();
            }
        });
        editUser.addTextChangedListener(editUserChange);
        editCode.addTextChangedListener(mCodeChange);
    }

    /**
     * 禁用获取验证码
     */
    private void disableCodeText() {
        // Turns the get-code text grey and not clickable. The countdown and an invalid number both
        // rely on this.
        mGetCode.setClickable(false);
        mGetCode.setEnabled(false);
        mGetCode.setTextColor(ContextCompat.getColor(getContext(), R.color.base_line));
        mGetCode.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.view_round_border));
    }

    /**
     * 检测用户名
     */
    private void userCheck() {
        if (RegexUtils.isMobileSimple(editUser.getText())) {
            tiLoginUser.setError("");
        } else {
            tiLoginUser.setError(mErrorMobile);
        }
    }

    /**
     * 监听登录按钮能否按下
     */
    private void listenerButton(){
        // 当手机号码和验证码都不为空的时候，登陆按钮才能亮起
        if (havePhone && haveCode) {
            // Called from both text watchers, so the button follows whichever field changed last.
            mLogin.setEnabled(true);
            mLogin.setClickable(true);
        } else {
            mLogin.setEnabled(false);
            mLogin.setClickable(false);
        }
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }
    @Override
    public boolean isActionBusiness() {
        return false;
    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_code_for_login;
    }
}
