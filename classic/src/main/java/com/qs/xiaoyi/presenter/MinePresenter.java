/*
 * Backs a teacher profile screen. getTeacherDetail loads a TeacherBean and shows it. updateSchool
 * and updateWorkTime each send one change, and on success they call getTeacherDetail again, so the
 * view is refreshed from a new server response rather than from the value the user entered. After
 * a view is attached, the presenter also listens on the RxBus for MsgEvent posts and forwards each
 * matching message text to the view's updateSchool.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.component.RxBus;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.TeacherBean;
import com.qs.xiaoyi.model.contract.MineContract;
import com.qs.xiaoyi.model.event.MsgEvent;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import javax.inject.Inject;

public class MinePresenter extends RxPresenter<MineContract.View> implements MineContract.Presenter {

    @Inject
    public MinePresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
    }

    @Override
    public void attachView(MineContract.View view) {
        super.attachView(view);
        // Registration comes after super.attachView, so mView is already set when the
        // CommonSubscriber is built. Each attachView call adds another bus subscription, so
        // attaching twice delivers every event twice.
        registerEvent();
    }

    @Override
    public void getTeacherDetail(String token) {
        addSubscribe(mXiaoYiApi.detail(token)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<TeacherBean>(mView) {
                    @Override
                    public void onNext(TeacherBean teacherBean) {
                        mView.showTeacherDetail(teacherBean);
                    }
                }));
    }

    @Override
    public void updateSchool(String token, String school) {
        addSubscribe(mXiaoYiApi.updateSchool(token, school)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object s) {
                        // The result value is ignored. The same token is reused for the reload,
                        // which starts a second request with its own subscription.
                        getTeacherDetail(token);
                    }
                }));
    }

    @Override
    public void updateWorkTime(String token, String workTime) {
        addSubscribe(mXiaoYiApi.updateWorkTime(token, workTime)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object s) {
                        // This triggers the same reload as updateSchool, so the new work time
                        // reaches the view only through showTeacherDetail.
                        getTeacherDetail(token);
                    }
                }));
    }

    private void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(MsgEvent.class)
                .compose(RxUtil.transformScheduler())
                .filter(msgEvent -> msgEvent.getType() == 1)
                .map(MsgEvent::getMsg)
                .subscribeWith(new CommonSubscriber<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        mView.updateSchool(s);
                    }
                }));
    }
}
