/*
 * Plays one video, given by URL and title, in a JCVideoPlayerStandard that switches to full screen
 * as soon as it is set up. newInstance stores both values in the argument bundle, and initData
 * reads them back from that bundle rather than from the fields.
 */
package com.qs.xiaoyi.ui.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.SimpleFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 视频播放
 */

public class VideoFragment extends SimpleFragment {

    private String url,title;

    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard video;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    public static VideoFragment newInstance(String url,String title) {
        Bundle args = new Bundle();
        VideoFragment fragment = new VideoFragment();
        // url and title are also kept in args, so a fragment recreated by the system gets them
        // back.
        fragment.url=url;
        fragment.title=title;
        args.putString("url", url);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        // getArguments is non-null only when the fragment was made through newInstance.
        url = getArguments().getString("url");
        title = getArguments().getString("title");
        video.setUp(url, 0,title);
        video.startWindowFullscreen();
    }
}
