/*
 * Logs a user in with a mobile number and password, and on success stores the returned token and
 * switches to MainActivity. initView caps the mobile field at 11 characters and wires the
 * listeners. Leaving the mobile field while the page is visible, or starting a password edit, runs
 * userCheck, which validates the number and toggles the login button's clickability. The password
 * watcher enables or disables the button by whether the password is empty. loginForPassword
 * rechecks both fields for emptiness before sending, and the forgot-password link opens
 * ForgetAndRegisterActivity.
 */
package com.qs.xiaoyi.view.login;

import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.qs.xiaoyi.view.MainActivity;
import com.qs.xiaoyi.view.login.model.LoginResponse;
import com.qs.xiaoyi.view.login.model.PasswordLoginRequest;

public class PasswordForLoginFragment extends BaseFragmentV4 {

    @BindView(R.id.ti_user)
    TextInputLayout tiLoginUser;
    @BindView(R.id.ti_password)
    TextInputLayout tiLoginPassword;

    @BindString(R.string.error_prompt_mobile)
    String mErrorMobile;
    @BindString(R.string.error_prompt_password)
    String mErrorPassword;

    @BindView(R.id.et_edit_user)
    EditText editUser;
    @BindView(R.id.et_edit_password)
    EditText editPassword;

    @BindView(R.id.btn_login)
    Button mLogin;
    @BindView(R.id.tv_forget_password)
    TextView mForgetPassword;

    /**
     * One request object is reused across attempts; each login overwrites both of its fields
     * before sending.
     */
    private PasswordLoginRequest request = new PasswordLoginRequest();

    @Override
    public int bindLayout() {
        return R.layout.fragment_password_for_login;
    }

    @OnClick(R.id.tv_forget_password)
    void forgetPassword() {
        startActivity(new Intent(getContext(), ForgetAndRegisterActivity.class));
    }

    @OnClick(R.id.btn_login)
    void loginForPassword() {
        // Only emptiness is checked here, since the mobile format is handled by userCheck. The
        // first empty field shows its error and stops the attempt.
        if (editUser.getText().length() < 1) {
            tiLoginUser.setError(mErrorMobile);
            return;
        }

        if (editPassword.getText().length() < 1) {
            tiLoginPassword.setError(mErrorPassword);
            return;
        }

        request.setMobile(editUser.getText().toString());
        request.setPassword(editPassword.getText().toString());
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().login(request).map(new HttpResultFunc<LoginResponse>()),
                new ProgressSubscriber<>(loginResponse -> {
                    // The token is saved under user_login_token before leaving. Finishing the host
                    // activity removes the login screen from the back stack.
                    SPUtils.getInstance().put("user_login_token", loginResponse.getToken());
                    startActivity(new Intent(getContext(), MainActivity.class));
                    getActivity().finish();
                }, getContext(), true));
    }

    @Override
    public void initView(View view) {
        editUser.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        setFaceListener();

    }

    private void setFaceListener() {
        editUser.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    // isVisible is a field of the base fragment. Checking it keeps a focus loss
                    // while the page is hidden from setting a mobile error.
                    if (isVisible) {
                        userCheck();
                    }
                }
            }
        });
        editUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit to the mobile number clears its error until the next check.
                tiLoginUser.setError("");
            }
        });
        editPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs before each password edit, so the mobile number is validated as soon as the
                // user types in the password field.
                userCheck();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The two conditions agree, so this is simply empty versus non-empty. An empty
                // password disables the button and leaves any shown password error in place.
                if (!TextUtils.isEmpty(editPassword.getText()) &&
                        editPassword.getText().length() > 0) {
                    mLogin.setEnabled(true);
                    mLogin.setClickable(true);
                    tiLoginPassword.setError("");
                } else {
                    mLogin.setEnabled(false);
                    mLogin.setClickable(false);
                }
            }
        });


    }

    private void userCheck() {
        // RegexUtils.isMobileSimple decides the result. A failing number sets the mobile error and
        // makes the button unclickable without changing its enabled state.
        if (RegexUtils.isMobileSimple(editUser.getText())) {
            mLogin.setClickable(true);
            tiLoginUser.setError("");
        } else {
            tiLoginUser.setError(mErrorMobile);
            mLogin.setClickable(false);
        }
    }


    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }


}
