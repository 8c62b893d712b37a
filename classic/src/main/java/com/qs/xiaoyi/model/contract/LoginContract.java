/*
 * Covers password login, code login, sending a code, registration and password reset through one
 * presenter. The view hears of login success with a role id, of a code being sent, and of a
 * successful reset.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;

public interface LoginContract {
    interface View extends BaseView {
        void loginSuccess(String roleId);

        void sendSuccess();

        void forgetSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void login(String phone, String pwd);

        void sendCode(String phone, int type);

        void register(String phone, String pwd, String code);

        void forgetPwd(String phone, String pwd, String code);

        void loginWithoutPwd(String phone, String code);

    }
}
