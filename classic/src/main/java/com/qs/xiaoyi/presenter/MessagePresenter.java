/*
 * Loads two paged lists for a messages screen. getMessageList requests the news list for a token
 * and a page, then gives the view both the items and the receive id from that one response.
 * getWorkCommentList requests class work detail for a page and passes on only its review list.
 * Each request goes through RxUtil's scheduler and result transformers and is registered with
 * addSubscribe.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.NewsListBean;
import com.qs.xiaoyi.model.bean.WorkDetailBean;
import com.qs.xiaoyi.model.contract.MessageContract;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class MessagePresenter extends RxPresenter<MessageContract.View> implements MessageContract.Presenter {

    @Inject
    public MessagePresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
    }

    @Override
    public void getMessageList(String token, int pageIndex) {
        addSubscribe(mXiaoYiApi.newsList(token, pageIndex)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewsListBean>(mView) {
                    @Override
                    public void onNext(NewsListBean bean) {
                        // The list is shown first, then showPoint receives the receive id from the
                        // same bean, so one response drives both view updates.
                        mView.showMessageList(bean.getList());
                        mView.showPoint(bean.getReceiveId());

                    }
                }));
    }

    @Override
    public void getWorkCommentList(String token, int pageIndex) {
        addSubscribe(mXiaoYiApi.classWorkdetail(token, pageIndex)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .map(WorkDetailBean::getClassWorkReviewList)
                .subscribeWith(new CommonSubscriber<List<WorkDetailBean.ClassWorkReviewListEntity>>(mView) {
                    @Override
                    public void onNext(List<WorkDetailBean.ClassWorkReviewListEntity> workDetailBean) {
                        mView.showWorkCommentList(workDetailBean);
                    }
                }));
    }
}
