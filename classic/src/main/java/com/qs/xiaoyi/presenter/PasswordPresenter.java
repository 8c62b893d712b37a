/*
 * Changes a user's password. updatePwd sends the token together with the old and new password
 * through the API, applies RxUtil's scheduler and result transformers, and tells the view when the
 * request succeeds. The subscription is registered through addSubscribe.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.contract.PasswordContract;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import javax.inject.Inject;

public class PasswordPresenter extends RxPresenter<PasswordContract.View> implements PasswordContract.Presenter {

    @Inject
    public PasswordPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
    }

    @Override
    public void updatePwd(String token, String oldPwd, String newPwd) {
        addSubscribe(mXiaoYiApi.updatePwd(token, oldPwd, newPwd)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object s) {
                        // The returned value is never read. Reaching onNext is itself the success
                        // signal, and the error path is left to CommonSubscriber.
                        mView.updateSuccess();
                    }
                }));
    }
}
