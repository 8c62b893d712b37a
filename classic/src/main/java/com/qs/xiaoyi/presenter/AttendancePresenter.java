/*
 * Presents a class attendance list and the actions on it, each as one XiaoYiApi request whose
 * success is reported to the view. getAttendanceList shows a page of entries and passes the
 * returned class hour id to the view. allAttendance needs such an id, and once it succeeds it
 * shows a message and reloads page 1. sign and attendance act on one entry id.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.AttendanceListBean;
import com.qs.xiaoyi.model.contract.AttendanceContact;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AttendancePresenter extends RxPresenter<AttendanceContact.View> implements AttendanceContact.Presenter {
    @Inject
    public AttendancePresenter(XiaoYiApi api) {
        super(api);
    }

    @Override
    public void getAttendanceList(String token, int classId, int pageIndex) {
        // One response feeds two view calls: the list for display, and the class hour id that a
        // later allAttendance call takes as classHourId.
        Disposable subscribe = mXiaoYiApi.classAttendanceList(token, classId, pageIndex)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<AttendanceListBean>(mView) {
                    @Override
                    public void onNext(AttendanceListBean listBean) {
                        mView.showAttendanceList(listBean.getList());
                        mView.setClassHourId(listBean.getClassHourId());
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void sign(String token, int id, int classId) {
        // The request carries token and id. Success is signalled with signSuccess, and unlike
        // allAttendance no list reload follows.
        Disposable subscribe = mXiaoYiApi.sign(token, id)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object listBean) {
                        mView.signSuccess();
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void attendance(String token, int id, int classId) {
        Disposable subscribe = mXiaoYiApi.changeAttendance(token, id)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object listBean) {
                        mView.attendanceSuccess();
                    }
                });
        addSubscribe(subscribe);
    }

    @Override
    public void allAttendance(String token, int classId, int classHourId) {
        // After success the list is fetched again from page 1. For example, a class with classId 5
        // is reloaded with getAttendanceList(token, 5, 1), so the view shows the updated state
        // from the start of the list.
        Disposable subscribe = mXiaoYiApi.attendance(token, classId,classHourId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult()).subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object listBean) {
                        mView.showErrorMsg("全勤成功");
                        getAttendanceList(token,classId,1);
                    }
                });
        addSubscribe(subscribe);
    }
}
