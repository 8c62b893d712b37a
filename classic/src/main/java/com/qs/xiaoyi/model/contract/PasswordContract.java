/*
 * Changes a password using old, new and confirmation strings, and reports success to the view.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;

public interface PasswordContract {
    interface View extends BaseView {
        void updateSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void updatePwd(String oldPwd, String newPwd, String confirm);
    }
}
