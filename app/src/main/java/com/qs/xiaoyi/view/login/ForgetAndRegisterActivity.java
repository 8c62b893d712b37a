/*
 * Runs one screen for both registration and password reset, chosen by the boolean "register"
 * intent extra read in initView. Text watchers on the phone, code, password and confirm fields
 * turn the get-code link and the submit button on or off and clear error hints as the user types.
 * Tapping get-code calls the sms endpoint and, only on success, starts a 60-second countdown; the
 * shared countdown flag stops the phone watcher from re-enabling the link until the countdown
 * ends. Submitting checks the input locally, stores a ForgetAndRegisterRequest in a field, and
 * asks the server to validate the code. Only when the server replies with code 100 does it call
 * register or password reset, save the returned token and replace the activity stack.
 */
package com.qs.xiaoyi.view.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.retrofit.EmptyResponse;
import com.qs.xiaoyi.retrofit.GlobalResponse;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.TextChangeListenerTool;
import com.qs.xiaoyi.view.MainActivity;
import com.qs.xiaoyi.view.login.model.ForgetAndRegisterRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description 忘记密码及注册页
 */
public class ForgetAndRegisterActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar; //工具条
    @BindView(R.id.ti_phone)
    TextInputLayout tiPhone; //手机
    @BindView(R.id.et_phone)
    EditText editPhone; //手机号
    @BindView(R.id.ti_password)
    TextInputLayout tiPassword; //密码
    @BindView(R.id.et_password)
    EditText editPassword; //密码
    @BindView(R.id.ti_confirm_password)
    TextInputLayout tiConfirmPassword; //再次输入密码
    @BindView(R.id.et_confirm_password)
    EditText editConfirmPassword; //再次输入密码
    @BindView(R.id.et_verification_code)
    EditText editCode; //验证码
    @BindView(R.id.tv_get_code)
    TextView mGetCode; //获取验证码按钮
    @BindView(R.id.btn_register)
    Button mRegister; //注册
    @BindString(R.string.error_prompt_mobile)
    String mErrorPhone; //手机号错误提示
    @BindString(R.string.error_prompt_code)
    String mErrorCode; //验证码错误提示
    @BindString(R.string.error_prompt_register_password)
    String mErrorPassword; //密码错误提示
    @BindString(R.string.error_prompt_confirm_password)
    String mConfirmPassword; //两次密码不一致提示
    /**
     * 是否注册
     */
    boolean isRegister;
    /**
     * 请求
     */
    private ForgetAndRegisterRequest request;
    /**
     * 是否正在倒计时
     */
    private boolean countdown;

    /**
     * 手机号文字改变监听类
     */
    private TextChangeListenerTool phoneTextChange = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable s) {
            // A valid number does not re-enable the link while the countdown runs, so editing the
            // phone field cannot cut the 60-second wait short.
            if (RegexUtils.isMobileSimple(editPhone.getText())) {
                if (countdown) {
                    disableCodeText();
                } else {
                    mGetCode.setEnabled(true);
                    mGetCode.setTextColor(ContextCompat.getColor(getContext(), R.color.base_green));
                    mGetCode.setClickable(true);
                }
            } else {
                disableCodeText();
            }
            // Any edit clears the phone error that userCheck or registerUser may have set.
            tiPhone.setError("");
        }
    };

    /**
     * 验证码文字改变监听类
     */
    private TextChangeListenerTool codeTextChange = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable s) {
            // This is only a non-empty check; format and length rules are applied later, in
            // registerUser.
            buttonStatus();
        }
    };

    /**
     * 密码文字改变监听类
     */
    private TextChangeListenerTool passwordTextChange = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable s) {
            buttonStatus();
            tiPassword.setError("");
        }
    };

    /**
     * 再次输入密码文字改变监听类
     */
    private TextChangeListenerTool confirmPasswordTextChange = new TextChangeListenerTool() {
        @Override
        public void afterTextChanged(Editable s) {
            tiConfirmPassword.setError("");
            buttonStatus();
        }
    };

    /**
     * CountDownTimer 处理验证码倒数
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        // mGetCode is set to null by the binding's unbind, and the timer can still fire after
        // that, so each callback checks it before touching the view.
        public void onFinish() {
            if (mGetCode != null) {
                ableCodeText();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the remaining time, e.g. 59 990 ms becomes 59 and shows
            // "59s".
            String time = String.valueOf((int) (millisUntilFinished / 1000));
            // The flag is set on every tick and cleared only in ableCodeText when the timer
            // finishes.
            countdown = true;
            if (mGetCode != null) {
                mGetCode.setText(time + "s");
                disableCodeText();
            }
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_forget_and_register;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // If the extra is missing, the value defaults to false, so the screen opens in
        // password-reset mode.
        isRegister = getIntent().getBooleanExtra("register", false);
        //自定义工具条
        if (isRegister) {
            ToolbarManager.setToolBarCustomize(this, toolbar, getResources().getString(R.string.register));
        } else {
            ToolbarManager.setToolBarCustomize(this, toolbar, getResources().getString(R.string.forget_password));
            // Reset mode reuses the register button and shows the login label on it.
            mRegister.setText(getResources().getString(R.string.login));
        }

        //设置输入内容长度限制
        editPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // The 8-character cap matches the 6–8 rule in registerUser, so only the lower bound can
        // fail there; the phone cap of 11 matches its exact-length check.
        editPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        editConfirmPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});

        editPhone.addTextChangedListener(phoneTextChange);
        editCode.addTextChangedListener(codeTextChange);
        editPassword.addTextChangedListener(passwordTextChange);
        editConfirmPassword.addTextChangedListener(confirmPasswordTextChange);

        // The link starts disabled and stays that way until the phone watcher sees a number that
        // passes isMobileSimple.
        disableCodeText();
        setFocusChangeListener();
    }

    /**
     * 设置监听
     */
    private void setFocusChangeListener() {
        // The phone format is checked when the field loses focus, so no error appears while the
        // user is still typing.
        editPhone.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                userCheck();
            }
        });

        editPassword.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                // The length error is shown only once a verification code has been entered, so
                // leaving the password field early does not flag it.
                String code = editCode.getText().toString().trim();
                if (code.length() > 0) {
                    // Lengths 6, 7 and 8 pass (>5 and <9), e.g. "abcde" (5) shows mErrorPassword.
                    if (editPassword.getText().length() > 5 && editPassword.getText().length() < 9) {
                        tiPassword.setError("");
                    } else {
                        tiPassword.setError(mErrorPassword);
                    }
                }
            }
        });
    }

    /**
     * 检查手机号格式
     */
    private void userCheck() {
        if (RegexUtils.isMobileSimple(editPhone.getText())) {
            tiPhone.setError("");
        } else {
            tiPhone.setError(mErrorPhone);
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    /**
     * 设置按钮状态
     */
    private void buttonStatus() {
        String phone = editPhone.getText().toString();
        String code = editCode.getText().toString();
        String password = editPassword.getText().toString();
        String password2 = editConfirmPassword.getText().toString();
        boolean bname = phone.length() > 0;
        boolean bcode, bpassword1, bpassword2;
        bcode = code.length() > 0;
        bpassword1 = password.length() > 0;
        bpassword2 = password2.length() > 0;
        // For example, with the confirm field empty, the button stays disabled even if the other
        // three fields are filled.
        if (bname && bcode && bpassword1 && bpassword2) {
            mRegister.setEnabled(true);
            mRegister.setClickable(true);
        } else {
            mRegister.setEnabled(false);
            mRegister.setClickable(false);
        }
    }

    private void ableCodeText() {
        // Restores the label that onTick replaced with the seconds count; clearing countdown lets
        // the phone watcher enable the link again.
        mGetCode.setText("获取验证码");
        mGetCode.setClickable(true);
        mGetCode.setEnabled(true);
        mGetCode.setTextColor(ContextCompat.getColor(getContext(), R.color.base_green));
        mGetCode.setBackgroundResource(R.drawable.view_round_border);
        countdown = false;
    }

    /**
     * 更新验证码状态
     */
    private void disableCodeText() {
        // The label is left as it is, so during the countdown the "Ns" text stays visible in the
        // line colour.
        mGetCode.setClickable(false);
        mGetCode.setEnabled(false);
        mGetCode.setTextColor(ContextCompat.getColor(getContext(), R.color.base_line));
        mGetCode.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.view_round_border));

    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.tv_get_code)
    void getCode() {
        // countDownTimer.start() runs only in the success callback, so after a failed request the
        // link stays usable and the user can retry at once.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().sms(editPhone.getText()
                .toString(), 1).map(new HttpResultFunc<>()), new ProgressSubscriber<>(result -> {
            countDownTimer.start();
        }, getContext(), true));

    }

    /**
     * 提交注册或忘记密码
     */
    @OnClick(R.id.btn_register)
    void registerUser() {
        // Only the length is checked here, not isMobileSimple. The checks run in order (phone,
        // password, confirm) and return on the first failure, so only one error shows at a time.
        if (editPhone.getText().toString().length() != 11) { //判断手机格式是否正确
            tiPhone.setError(mErrorPhone);
            return;
        }
        //密码长度是否为6到8位
        if (editPassword.getText().length() < 6 || editPassword.getText().length() > 8) {
            tiPassword.setError(mErrorPassword);
            return;
        }
        //两次密码是否一致
        if (!editPassword.getText().toString().equals(editConfirmPassword.getText().toString())) {
            tiConfirmPassword.setError(mConfirmPassword);
            return;
        }

        // The request is kept in a field because codeValidate and handlerRegisterOrForget read it
        // later, after the asynchronous call returns. The confirm value is not sent.
        request = new ForgetAndRegisterRequest();
        request.setMobile(editPhone.getText().toString());
        request.setCaptcha(editCode.getText().toString());
        request.setPassword(editPassword.getText().toString());

        codeValidate();
    }

    /**
     * 验证码校验
     */
    private void codeValidate() {
        // The code check uses Retrofit's enqueue directly instead of toSubscribe, so no progress
        // subscriber is attached. On Android, Retrofit delivers these callbacks on the main
        // thread.
        RetrofitManager.getInstance().getApiService().validate(request.getMobile(), request.getCaptcha())
                .enqueue(new Callback<GlobalResponse<EmptyResponse>>() {

                    @Override
                    public void onResponse(@NonNull Call<GlobalResponse<EmptyResponse>> call, @NonNull Response<GlobalResponse<EmptyResponse>> response) {
                        if (response.body() != null) {
                            // Only code 100 moves on to register or reset; any other code shows
                            // the server's message in a toast.
                            if (response.body().getCode() == 100) {
                                handlerRegisterOrForget();
                            } else {
                                if (response.body() != null) {
                                    ToastUtils.showShort(response.body().getMsg());
                                }
                            }
                        } else {
                            // Retrofit returns a null body for non-2xx responses, and that case
                            // gets the same generic message as a transport failure.
                            ToastUtils.showShort("网络请求失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GlobalResponse<EmptyResponse>> call, @NonNull final Throwable t) {
                        ToastUtils.showShort("网络请求失败，请稍后重试");
                    }
                });
    }

    /**
     * 处理忘记密码或者注册
     */
    private void handlerRegisterOrForget(){
        // Both branches save the token under "user_login_token" and finish every activity.
        // Register then opens LoginActivity with InfoSupplementActivity on top of it; reset opens
        // MainActivity.
        if(isRegister) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().teacherRegister(request)
                    .map(new HttpResultFunc<>()), new ProgressSubscriber<>(response -> {
                if (response != null) {
                    SPUtils.getInstance().put("user_login_token", response.getToken()); //保存登录令牌
                    ActivityUtils.finishAllActivities();
                    // With startActivities, the last intent in the array ends up on top, so
                    // InfoSupplementActivity is shown and pressing back returns to LoginActivity.
                    ActivityUtils.startActivities(new Intent[]{new Intent(getContext(), LoginActivity.class), new Intent(getContext(), InfoSupplementActivity.class)});
                }
            }, getContext(), true));
        }else{
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().forgotPwd(request)
                    .map(new HttpResultFunc<>()), new ProgressSubscriber<>(response -> {
                if (response != null) {
                    SPUtils.getInstance().put("user_login_token", response.getToken()); //保存登录令牌
                    ActivityUtils.finishAllActivities();
                    startActivity(new Intent(getContext(), MainActivity.class));
                }
            }, getContext(), true));
        }
    }
}
