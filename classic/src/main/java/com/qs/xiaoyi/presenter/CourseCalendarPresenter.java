/*
 * Fetches the course calendar for one year and month, then gives the view the entry list together
 * with the month it belongs to. The request passes through RxUtil's scheduler and result
 * transformers before the list is unwrapped.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.CourseCalendarBean;
import com.qs.xiaoyi.model.contract.CourseCalendarContract;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class CourseCalendarPresenter extends RxPresenter<CourseCalendarContract.View>
        implements CourseCalendarContract.Presenter {

    @Inject
    public CourseCalendarPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
    }

    @Override
    public void getCourseList(String token, int year, int month) {

        addSubscribe(mXiaoYiApi.getCourseCalendar(token, year, month)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<CourseCalendarBean>handleResult())
                .map(courseCalendarBean -> courseCalendarBean.getCourseListUtilList())
                .subscribeWith(new CommonSubscriber<List<CourseCalendarBean.CourseListUtilListEntity>>(mView) {
                    @Override
                    public void onNext(List<CourseCalendarBean.CourseListUtilListEntity> listBean) {
                        // year and month are this method's own arguments, captured by the
                        // subscriber, so a call with year y and month m always reports y and m
                        // back with its list, even if other requests overlap.
                        mView.showDateList(listBean, year, month);
                    }
                })
        );
    }
}
