/*
 * Plays one video: it puts a VideoFragment, built from the "videoUrl" intent extra, into the frame
 * container and releases playback when the screen pauses.
 */
package com.qs.xiaoyi.ui.activity;

import android.widget.FrameLayout;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.SimpleActivity;
import com.qs.xiaoyi.ui.fragment.VideoFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Description:直接播放视频
 */
public class VideoPlayerActivity extends SimpleActivity {


    @BindView(R.id.frame)
    FrameLayout frame;
    String videoUrl;
    VideoFragment mVideoFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initData() {


        videoUrl = getIntent().getStringExtra("videoUrl");
        // A missing extra leaves videoUrl null. The second argument is always an empty string.
        mVideoFragment = VideoFragment.newInstance(videoUrl,"");
        getSupportFragmentManager().beginTransaction().replace(R.id.frame,mVideoFragment).commit();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // This runs on every pause, not only on destroy, so players are released as soon as the
        // activity leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }
}
