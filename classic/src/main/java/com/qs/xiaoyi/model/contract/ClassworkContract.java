/*
 * Loads one class-work detail. The presenter takes a class-work id string and an int work id, and
 * the view receives the resulting ClassWorkDetailBean.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.ClassWorkDetailBean;

public interface ClassworkContract {
    interface View extends BaseView {
        void showWorkDetail(ClassWorkDetailBean detailBean);
    }

    interface Presenter extends BasePresenter<View> {
        void getWorkDetail(String classworkId, int workId);
    }
}
