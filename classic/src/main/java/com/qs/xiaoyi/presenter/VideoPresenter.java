/*
 * Fetches course videos for the view. getVideoList loads a courseware entry by id and shows its
 * list, and getVideoUrl resolves one video's play address. Both take the token and id from the
 * caller and register their stream with addSubscribe.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.base.RxPresenter;
import com.qs.xiaoyi.model.CommonSubscriber;
import com.qs.xiaoyi.model.bean.CoursewareDetailBean;
import com.qs.xiaoyi.model.bean.VideoUrlBean;
import com.qs.xiaoyi.model.contract.VideoContract;
import com.qs.xiaoyi.model.http.XiaoYiApi;
import com.qs.xiaoyi.utils.RxUtil;

import javax.inject.Inject;

public class VideoPresenter extends RxPresenter<VideoContract.View> implements VideoContract.Presenter{


    @Inject
    public VideoPresenter(XiaoYiApi xiaoYiApi) {
        super(xiaoYiApi);
    }

    @Override
    public void getVideoList(String token,int id) {

        addSubscribe(mXiaoYiApi.courseware(token,id)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<CoursewareDetailBean>handleResult())
                .subscribeWith(new CommonSubscriber<CoursewareDetailBean>(mView) {

                    @Override
                    public void onNext(CoursewareDetailBean bean) {
                        // Only the list inside the courseware detail reaches the view; the bean's
                        // other fields are not passed on.
                        mView.showVideoList(bean.getList());
                    }
                })
        );

    }

    /**
     *获取视频播放地址
     */

    @Override
    public void getVideoUrl(String token,int id,String title) {
        // The title is not sent to the server. The callback holds it and hands it to the view
        // together with the returned URL, so the view can label what it plays.
        addSubscribe(mXiaoYiApi.getVideoUrl(token,id)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.<VideoUrlBean>handleResult())
                .subscribeWith(new CommonSubscriber<VideoUrlBean>(mView) {
                    @Override
                    public void onNext(VideoUrlBean bean) {
                        mView.showVideoUrl(bean.getVideoUrl(),title);
                    }
                }));
    }
}
