/*
 * Contract for a class's work list. The presenter loads one page of work and runs an add check;
 * the view shows the list or the CheckAddBean, or refreshes.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.CheckAddBean;
import com.qs.xiaoyi.model.bean.ClassWorkListBean;

import java.util.List;

public interface WorkContract {
    interface View extends BaseView {
        void showWorkList(List<ClassWorkListBean.ListEntity> list);

        void showCheck(CheckAddBean bean);

        void refresh();
    }

    interface Presenter extends BasePresenter<View> {
        void getWorkList(String classId, int page, int type);

        void checkAdd(String classId, int type);
    }
}
