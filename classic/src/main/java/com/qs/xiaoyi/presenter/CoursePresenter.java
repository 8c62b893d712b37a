/*
 * Loads one page of courses from XiaoYiApi.list for the course view. Each call starts its own
 * request, whose Disposable goes to addSubscribe, and the bean's list is handed to showCourseList.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.ListBean;
import com.qs.xiaoyi.model.contract.CourseContract;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import javax.inject.Inject;

public class CoursePresenter extends RxPresenter<CourseContract.View>
        implements CourseContract.Presenter {

    @Inject
    public CoursePresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
    }

    @Override
    public void getCourseList(String token, int pageIndex) {
        // pageIndex is passed through untouched, so the caller decides how pages are counted.
        addSubscribe(mXiaoYiApi.list(token, pageIndex)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<ListBean>handleResult())
                .subscribeWith(new CommonSubscriber<ListBean>(mView) {
                    @Override
                    public void onNext(ListBean listBean) {
                        mView.showCourseList(listBean.getList());
                    }
                })
        );
    }
}
