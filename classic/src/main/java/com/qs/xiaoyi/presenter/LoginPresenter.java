/*
 * Drives the account screens: password login, code login, sending a code, registration and
 * password reset. Each is a single XiaoYiApi request passed through RxUtil's scheduler and result
 * transformers and registered with addSubscribe. Both login paths and registration end in
 * loginSuccess with the returned token. sendCode and forgetPwd only signal success, since their
 * result is typed Object and ignored.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.LoginBean;
import com.qs.xiaoyi.model.contract.LoginContract;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import javax.inject.Inject;

public class LoginPresenter extends RxPresenter<LoginContract.View>
        implements LoginContract.Presenter {

    @Inject
    public LoginPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
    }

    @Override
    public void loginWithoutPwd(String phone, String security) {

        // Code-based login calls login1, not login, and sends security where login would send the
        // password.
        addSubscribe(mXiaoYiApi.login1(phone, security)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<LoginBean>handleResult())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        mView.loginSuccess(loginBean.getToken());
                    }
                })
        );
    }

    @Override
    public void login(String phone, String pwd) {

        addSubscribe(mXiaoYiApi.login(phone, pwd)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<LoginBean>handleResult())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        // Only the token reaches the view; the other LoginBean fields are not
                        // passed on.
                        mView.loginSuccess(loginBean.getToken());
                    }
                })
        );
    }

    @Override
    public void sendCode(String phone, int flag) {

        // flag is forwarded unchecked, together with the phone number.
        addSubscribe(mXiaoYiApi.sendCode(phone, flag)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<Object>handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object msg) {
                        mView.sendSuccess();
                    }
                })
        );
    }

    @Override
    public void register(String phone, String code, String pwd) {

        // regist takes phone, code, pwd, while forget below takes phone, pwd, code. Each call
        // keeps its own order, so swapping the arguments would send the code as the password.
        addSubscribe(mXiaoYiApi.regist(phone, code, pwd)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<LoginBean>handleResult())
                .subscribeWith(new CommonSubscriber<LoginBean>(mView) {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        mView.loginSuccess(loginBean.getToken());
                    }
                })
        );
    }

    @Override
    public void forgetPwd(String phone, String pwd, String code) {

        addSubscribe(mXiaoYiApi.forget(phone, pwd, code)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<Object>handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object loginBean) {
                        mView.forgetSuccess();
                    }
                })
        );
    }
}
