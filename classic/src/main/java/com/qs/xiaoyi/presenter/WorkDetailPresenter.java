/*
 * Loads the reviews of one class work for the detail screen and gates the reply action on storage
 * permissions. getWorkDetail fetches the detail through the API, keeps only its review list and
 * hands that list to the view. checkPermissions asks for write and read external storage, then
 * either opens the reply for the tapped row or shows an error. Both subscriptions go through
 * addSubscribe on the shared RxPresenter base.
 */
package com.qs.xiaoyi.presenter;

import android.Manifest;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.WorkDetailBean;
import com.qs.xiaoyi.model.contract.WorkDetailContract;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

public class WorkDetailPresenter extends RxPresenter<WorkDetailContract.View> implements WorkDetailContract.Presenter {

    @Inject
    public WorkDetailPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
    }

    @Override
    public void getWorkDetail(String classWorkId) {
        // The second argument is the constant 1 on every call, and the result is reduced to
        // getClassWorkReviewList(), so the view never receives the wrapping bean.
        addSubscribe(mXiaoYiApi.classWorkdetail(classWorkId, 1)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .map(workDetailBean -> workDetailBean.getClassWorkReviewList())
                .subscribeWith(new CommonSubscriber<List<WorkDetailBean.ClassWorkReviewListEntity>>(mView) {
                    @Override
                    public void onNext(List<WorkDetailBean.ClassWorkReviewListEntity> list) {
                        mView.showWorkDetail(list);
                    }
                })
        );
    }

    @Override
    public void checkPermissions(RxPermissions rxPermissions, final int position) {
        addSubscribe(rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    // RxPermissions request emits true only when every requested permission is
                    // granted, so denying either one leads to the error message about file
                    // read/write permission.
                    if (aBoolean) {
                        mView.toWorkReply(position);
                    } else {
                        mView.showErrorMsg("此功能需要文件读写权限哦~");
                    }
                }));
    }

}
