/*
 * Requests version information by numeric id and version string, and gives the resulting
 * VersionData to the view's update callback.
 */
package com.qs.xiaoyi.model.contract;

import com.qs.xiaoyi.base.BasePresenter;
import com.qs.xiaoyi.base.BaseView;
import com.qs.xiaoyi.model.bean.VersionData;

public interface MainContract {
    interface View extends BaseView {
        void update(VersionData data);
    }

    interface Presenter extends BasePresenter<View> {
        void getVersion(int versionId, String version);
    }
}
