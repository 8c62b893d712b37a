/*
 * Loads one page of courseware for the item with the given id and shows that page's list in the
 * courseware view. The request is scheduled and result-handled through RxUtil, and its Disposable
 * goes to addSubscribe.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.CoursewareBean;
import com.qs.xiaoyi.model.contract.CoursewareContract;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import javax.inject.Inject;

public class CoursewarePrensenter extends RxPresenter<CoursewareContract.View>
        implements CoursewareContract.Presenter {

    @Inject
    public CoursewarePrensenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
    }

    @Override
    public void getCoursewareList(String token, int id, int pageIndex) {
        // The api takes id before pageIndex, the same order as this method's parameters; swapping
        // them would request the wrong item or page.
        addSubscribe(mXiaoYiApi.coursewareList(token, id, pageIndex)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<CoursewareBean>handleResult())
                .subscribeWith(new CommonSubscriber<CoursewareBean>(mView) {
                    @Override
                    public void onNext(CoursewareBean coursewareBean) {
                        // Only the bean's list is shown; CoursewareBean's other fields are not
                        // passed on.
                        mView.showCoursewareList(coursewareBean.getList());
                    }
                })
        );
    }
}
