/*
 * Loads the subjects shown on a subject selection screen. getSubjectList and
 * getAssistantSubjectList call two different API endpoints with the same token, but they share one
 * pipeline: RxUtil's scheduler and result transformers, narrowing SubjectListBean to its list, and
 * delivery to the view's showSubjectList. Each call registers its own subscription with
 * addSubscribe.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.SubjectListBean;
import com.qs.xiaoyi.model.contract.SelectMainSubjectContract;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class SelectMainSubjectPresenter extends RxPresenter<SelectMainSubjectContract.View>
        implements SelectMainSubjectContract.Presenter {

    @Inject
    public SelectMainSubjectPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
    }

    @Override
    public void getSubjectList(String token) {
        addSubscribe(mXiaoYiApi.findSubject(token)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .map(SubjectListBean::getList)
                .subscribeWith(new CommonSubscriber<List<SubjectListBean.ListEntity>>(mView) {
                    @Override
                    public void onNext(List<SubjectListBean.ListEntity> subjectListBean) {
                        mView.showSubjectList(subjectListBean);
                    }
                }));
    }

    @Override
    public void getAssistantSubjectList(String token) {
        addSubscribe(mXiaoYiApi.findAssistantSubject(token)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .map(SubjectListBean::getList)
                .subscribeWith(new CommonSubscriber<List<SubjectListBean.ListEntity>>(mView) {
                    @Override
                    public void onNext(List<SubjectListBean.ListEntity> subjectListBean) {
                        // This uses the same view method as getSubjectList, so the view cannot
                        // tell which endpoint a list came from. The caller has to track which
                        // request it made.
                        mView.showSubjectList(subjectListBean);
                    }
                }));
    }
}
