/*
 * Asks XiaoYiApi for the students matching an id and passes the resulting student list to the
 * contact view. The request goes through RxUtil's scheduler and result transformers, and its
 * Disposable is handed to addSubscribe.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.FindStudentBean;
import com.qs.xiaoyi.model.contract.ContactContract;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import javax.inject.Inject;

public class ContractPresenter extends RxPresenter<ContactContract.View>
        implements ContactContract.Presenter {

    @Inject
    public ContractPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
    }

    @Override
    public void findStudent(String token, int id) {

        addSubscribe(mXiaoYiApi.findStudent(token, id)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<FindStudentBean>handleResult())
                .subscribeWith(new CommonSubscriber<FindStudentBean>(mView) {
                    @Override
                    public void onNext(FindStudentBean listBean) {
                        // Only getStudentList() reaches the view; the other fields of
                        // FindStudentBean are dropped.
                        mView.showStudentList(listBean.getStudentList());
                    }
                })
        );
    }
}
