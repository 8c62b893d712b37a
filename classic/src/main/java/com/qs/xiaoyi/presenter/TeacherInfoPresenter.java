/*
 * Loads and edits a teacher's profile through XiaoYiApi and keeps the view showing the server's
 * copy. The read methods fetch teacher detail, the subject list or the work-nature options and
 * pass them to the view. Each write method (main subject, photo, work nature, personal fields)
 * calls getTeacherDetail with the same token once the server accepts, so the view is redrawn from
 * fresh detail. Two RxBus subscriptions forward the text of type 4 and type 5 MsgEvents to the
 * view, and all streams go through addSubscribe on the RxPresenter base.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.component.RxBus;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.SubjectListBean;
import com.qs.xiaoyi.model.bean.TeacherBean;
import com.qs.xiaoyi.model.bean.WorkNatureListBean;
import com.qs.xiaoyi.model.contract.TeacherInfoContract;
import com.qs.xiaoyi.model.event.MsgEvent;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TeacherInfoPresenter extends RxPresenter<TeacherInfoContract.View> implements TeacherInfoContract.Presenter {

    @Inject
    public TeacherInfoPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
        // The bus subscriptions are created in the constructor, before any attachView call, so
        // they exist for the presenter's whole life. Each CommonSubscriber receives the mView
        // value held at construction, while onNext reads mView when an event arrives.
        registerEvent();
    }

    /**
     * 修改主修课
     *
     * @param token
     * @param typeId
     */
    @Override
    public void updateMainSubject(String token, int typeId) {
        // This is the same server call as SubjectPresenter.updateMainSubject, but the follow-up
        // reload here is the teacher detail rather than the subject list.
        addSubscribe(mXiaoYiApi.selectMainSubject(token, typeId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<Object>handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object s) {
                        getTeacherDetail(token);
                    }
                })
        );
    }

    /**
     * 获取科目
     */
    @Override
    public void getSubjectList(String token) {
        // The bean is unwrapped by the map step, so the view receives only its ListEntity list.
        addSubscribe(mXiaoYiApi.findMainSubject(token)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<SubjectListBean>handleResult())
                .map(subjectListBean -> subjectListBean.getList())
                .subscribeWith(new CommonSubscriber<List<SubjectListBean.ListEntity>>(mView) {
                    @Override
                    public void onNext(List<SubjectListBean.ListEntity> list) {
                        mView.showSubjectList(list);
                    }
                }));
    }

    @Override
    public void updateImg(String token, RequestBody description, MultipartBody.Part pic) {
        // Uploads the picture as a multipart part, alongside a separate text description part.
        addSubscribe(mXiaoYiApi.updateImg(token, description, pic)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<Object>handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {

                    @Override
                    public void onNext(Object url) {
                        // The response value is not used; the new picture reaches the view through
                        // the reloaded detail.
                        getTeacherDetail(token);
                    }
                }));
    }

    /**
     * 获取老师详情
     *
     * @param token
     */
    @Override
    public void getTeacherDetail(String token) {
        // Acts as the central refresh step: every write method in this class chains into it after
        // success, and it hands the whole TeacherBean to showTeacherDetail.
        addSubscribe(mXiaoYiApi.detail(token)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<TeacherBean>handleResult())
                .subscribeWith(new CommonSubscriber<TeacherBean>(mView) {

                    @Override
                    public void onNext(TeacherBean teacherBean) {
                        mView.showTeacherDetail(teacherBean);
                    }
                }));
    }

    /**
     * 获取工作性质
     *
     * @param token
     */
    @Override
    public void getWorkNature(String token) {
        addSubscribe(mXiaoYiApi.findWorkNature(token)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<WorkNatureListBean>handleResult())
                .subscribeWith(new CommonSubscriber<WorkNatureListBean>(mView) {
                    @Override
                    public void onNext(WorkNatureListBean workNatureListBean) {
                        // The whole bean is passed on, and picking an entry is left to the view.
                        mView.showWorkNature(workNatureListBean);
                    }
                }));
    }

    /**
     * 修改工作性质
     *
     * @param token
     * @param workId
     */
    @Override
    public void updateWorkNature(String token, long workId) {
        // On success the detail is reloaded, so the changed work nature appears through
        // showTeacherDetail.
        addSubscribe(mXiaoYiApi.updateWorkNature(token, workId)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<Object>handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object s) {
                        getTeacherDetail(token);
                    }
                })
        );
    }

    /**
     * 更新老师信息
     *
     * @param token
     * @param teacherId
     */
    @Override
    public void updateTeacher(String token, long teacherId, String realName, int sex, String birth, String content) {
        // All personal fields go in one request, and birth is sent as a string in whatever form
        // the caller supplies.
        addSubscribe(mXiaoYiApi.update(token, teacherId, realName, sex, birth, content)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<Object>handleResult())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object s) {
                        getTeacherDetail(token);
                    }
                })
        );
    }

    /**
     * 接收重要事件
     */
    private void registerEvent() {

        // The text of a type 4 message goes straight to showRealName with no server call.
        addSubscribe(RxBus.getDefault().toFlowable(MsgEvent.class)
                .compose(RxUtil.<MsgEvent>transformScheduler())
                .filter(msgEvent -> msgEvent.getType() == 4)
                .map(msgEvent -> msgEvent.getMsg())
                .subscribeWith(new CommonSubscriber<String>(mView) {

                    @Override
                    public void onNext(String s) {
                        mView.showRealName(s);
                    }
                }));

        // The text of a type 5 message goes to showDescription; events of any other type pass
        // neither filter.
        addSubscribe(RxBus.getDefault().toFlowable(MsgEvent.class)
                .compose(RxUtil.<MsgEvent>transformScheduler())
                .filter(msgEvent -> msgEvent.getType() == 5)
                .map(msgEvent -> msgEvent.getMsg())
                .subscribeWith(new CommonSubscriber<String>(mView) {

                    @Override
                    public void onNext(String s) {
                        mView.showDescription(s);
                    }
                }));
    }
}
