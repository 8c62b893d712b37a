/*
 * Loads the review list for a work id and runs a permission check with a caller-supplied
 * RxPermissions instance and an int code. The view shows the reviews or opens a reply for a work
 * id.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.WorkDetailBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface WorkDetailContract {
    interface View extends BaseView {
        void showWorkDetail(List<WorkDetailBean.ClassWorkReviewListEntity> list);

        void toWorkReply(int workId);
    }

    interface Presenter extends BasePresenter<View> {
        void getWorkDetail(String workId);

        void checkPermissions(RxPermissions rxPermissions, int usgaeId);
    }
}
