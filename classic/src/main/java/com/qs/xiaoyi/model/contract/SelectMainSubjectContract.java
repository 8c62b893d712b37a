/*
 * Loads either the main or the assistant subjects for a teacher. Both presenter calls report
 * through the same showSubjectList callback.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.SubjectListBean;

import java.util.List;

public interface SelectMainSubjectContract {
    interface View extends BaseView {
        void showSubjectList(List<SubjectListBean.ListEntity> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getSubjectList(String teacherId);

        void getAssistantSubjectList(String teacherId);
    }
}
