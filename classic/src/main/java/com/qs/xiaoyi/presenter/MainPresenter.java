/*
 * Asks XiaoYiApi for version information, given a flag and the current version string, and passes
 * the whole VersionData to the view's update. The request runs through RxUtil's scheduler and
 * result transformers, and its Disposable goes to addSubscribe.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.VersionData;
import com.qs.xiaoyi.model.contract.MainContract;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.View>
        implements MainContract.Presenter {

    @Inject
    public MainPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
    }

    @Override
    public void getVersion(int flag, String version) {

        addSubscribe(mXiaoYiApi.getVersion(flag, version)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<VersionData>handleResult())
                .subscribeWith(new CommonSubscriber<VersionData>(mView) {
                    @Override
                    public void onNext(VersionData bean) {
                        // The complete bean goes to the view; this presenter reads none of its
                        // fields.
                        mView.update(bean);
                    }
                })
        );
    }
}
