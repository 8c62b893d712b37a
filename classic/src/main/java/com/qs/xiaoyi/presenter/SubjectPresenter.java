/*
 * Keeps the view's main and assistant subjects in step with the server and with bus events.
 * attachView sets the view, then subscribes to MsgEvent on the RxBus, routing type 2 messages to
 * the main-subject display and type 3 to the assistant-subject display. The two update methods
 * send a change through XiaoYiApi and, on success, call findSubject with the same token, so the
 * view is redrawn from the server's saved state. Every stream is registered through addSubscribe
 * from the RxPresenter base.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.component.RxBus;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.MySubjectBean;
import com.qs.xiaoyi.model.contract.SubjectContract;
import com.qs.xiaoyi.model.event.MsgEvent;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import javax.inject.Inject;

public class SubjectPresenter extends RxPresenter<SubjectContract.View> implements SubjectContract.Presenter {


    @Inject
    public SubjectPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
    }

    @Override
    public void attachView(SubjectContract.View view) {
        // super.attachView must run first, because the subscribers built in registerEvent are
        // handed mView when they are constructed. Registering earlier would give them whatever
        // mView held before attaching.
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {
        //主修课
        addSubscribe(RxBus.getDefault().toFlowable(MsgEvent.class)
                .compose(RxUtil.<MsgEvent>transformScheduler())
                .filter(msgEvent -> msgEvent.getType() == 2)
                .map(msgEvent -> msgEvent.getMsg())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        // The event text carries the subject id, e.g. "3" becomes 3. A non-numeric
                        // message makes Integer.parseInt throw NumberFormatException here.
                        mView.updateMainSubject(Integer.parseInt(s));
                    }
                }));

        //辅修课
        addSubscribe(RxBus.getDefault().toFlowable(MsgEvent.class)
                .compose(RxUtil.<MsgEvent>transformScheduler())
                .filter(msgEvent -> msgEvent.getType() == 3)
                .map(msgEvent -> msgEvent.getMsg())
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        // A comma-separated id list is split into an array, e.g. "1,4,7" gives
                        // {"1","4","7"}. String.split drops trailing empty pieces, so "1,4," gives
                        // {"1","4"}, and an empty message gives {""}.
                        String[] typeIds = s.split(",");
                        mView.updateAssistSubject(typeIds);
                    }
                }));
    }

    /**
     * 修改主修课
     *
     * @param token
     * @param typeId
     */
    @Override
    public void updateMainSubject(String token, int typeId) {

        addSubscribe(mXiaoYiApi
                .selectMainSubject(token, typeId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<Object>handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object s) {
                        // On success the saved subjects are read again rather than patched
                        // locally, so the screen shows what the server stored.
                        findSubject(token);
                    }
                })
        );
    }

    /**
     * 修改辅修课
     *
     * @param token
     * @param typeId
     */
    @Override
    public void updateAssistSubject(String token, String[] typeId) {
        addSubscribe(mXiaoYiApi
                .selectAssistantSubject(token, typeId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<Object>handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object s) {
                        findSubject(token);
                    }
                })
        );
    }

    /**
     * 获取我的科目
     *
     * @param token
     */
    @Override
    public void findSubject(String token) {
        // Fetches the current subjects and hands the whole MySubjectBean to the view. Both update
        // methods chain into this call as their refresh step.
        addSubscribe(mXiaoYiApi
                .findMySubject(token)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<MySubjectBean>handleResult())
                .subscribeWith(new CommonSubscriber<MySubjectBean>(mView) {

                    @Override
                    public void onNext(MySubjectBean bean) {
                        mView.showSubject(bean);
                    }
                })
        );
    }
}
