/*
 * Declared as a class, so its empty nested View and Presenter interfaces are package-private.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;

public class AuthInfoContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
