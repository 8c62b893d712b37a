package com.qs.xiaoyi.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragment;
import com.qs.xiaoyi.model.contract.LoginContract;
import com.qs.xiaoyi.presenter.LoginPresenter;
import com.qs.xiaoyi.ui.activity.ForgetPasswordActivity;
import com.qs.xiaoyi.ui.activity.MainActivity;
import com.qs.xiaoyi.utils.AppUtil;
import com.qs.xiaoyi.utils.SharePreferencesUtils;
import com.qs.xiaoyi.utils.ToastUtil;

/**
 * Phone-and-password login screen. A click on the login button checks that neither field is empty,
 * shows a short toast naming the first empty field, and otherwise passes both values to the
 * presenter's login. On loginSuccess, the token is stored in shared preferences under "token",
 * MainActivity is started, and the host activity is finished so back does not return here. The
 * forget-password text opens ForgetPasswordActivity. The other view callbacks of the login
 * contract are left empty.
 */
public class LoginWithPasswordFragment extends BaseFragment<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.tv_forget_password)
    TextView mTvForgetPassword;
    @BindView(R.id.btn_login)
    Button mBtnLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_with_password;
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
        // The token is saved before MainActivity starts.
        SharePreferencesUtils.put(mContext, "token", token);
        startActivity(new Intent(getActivity(), MainActivity.class));
        // getActivity() is used without a null check, so this callback expects the fragment to
        // still be attached.
        getActivity().finish();
    }

    @Override
    public void sendSuccess() {

    }

    @Override
    public void forgetSuccess() {

    }

    @OnClick({R.id.btn_login, R.id.tv_forget_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Phone is checked first, so when both fields are empty only the phone message is
                // shown.
                if (AppUtil.getEtS(mEtPhone).equals(""))
                    ToastUtil.shortShow("手机号不能为空");
                else if (AppUtil.getEtS(mEtPassword).equals(""))
                    ToastUtil.shortShow("密码不能为空");
                else
                    mPresenter.login(AppUtil.getEtS(mEtPhone), AppUtil.getEtS(mEtPassword));
                break;
            case R.id.tv_forget_password:
                mContext.startActivity(new Intent(mContext, ForgetPasswordActivity.class));
                break;
        }
    }
}
