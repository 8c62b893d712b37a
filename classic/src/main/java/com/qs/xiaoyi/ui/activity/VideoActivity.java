/*
 * Plays a courseware's videos. initData shows the title, teacher, content and number from intent
 * extras, sets up a five-column grid, and asks the presenter for the video list of the given id.
 * showVideoList fills the list, marks the first item as playing and requests its URL. Tapping an
 * item marks only that item and requests its URL. Each URL reaches showVideoUrl, which puts a new
 * VideoFragment into the frame. JCVideoPlayer videos are released on the back icon and whenever
 * the activity pauses.
 */
package com.qs.xiaoyi.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.model.bean.CoursewareDetailBean;
import com.qs.xiaoyi.model.contract.VideoContract;
import com.qs.xiaoyi.presenter.VideoPresenter;
import com.qs.xiaoyi.ui.adapter.VideoAdapter;
import com.qs.xiaoyi.ui.fragment.VideoFragment;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity<VideoPresenter> implements VideoContract.View {
    VideoFragment mVideoFragment;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_name)
    TextView mTvTitle;
    @BindView(R.id.tv_teacher_name)
    TextView mTvTeacherName;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    VideoAdapter mVideoAdapter;
    GridLayoutManager mGridLayoutManager;
    List<CoursewareDetailBean.ListEntity> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initData() {


        // Releases the player's videos along with finishing, so playback stops when leaving by the
        // back icon.
        mIvBack.setOnClickListener(v -> {
            finish();
            JCVideoPlayer.releaseAllVideos();
        });
        // Missing extras fall back to id 0 and number 0; the number is turned into text for its
        // label.
        int id = getIntent().getIntExtra("id", 0);
        String name = getIntent().getStringExtra("title");
        String teacher = getIntent().getStringExtra("teacher");
        String content = getIntent().getStringExtra("content");
        int number = getIntent().getIntExtra("number", 0);
        mTvTitle.setText(name);
        mTvTeacherName.setText(teacher);
        mTvContent.setText(content);
        mTvNumber.setText(number + "");
        initRv();

        mPresenter.getVideoList(token, id);
    }

    private void initRv() {
        // This list is handed to the adapter, and showVideoList later clears and refills this same
        // list before notifying the adapter.
        mList = new ArrayList<>();

        mGridLayoutManager = new GridLayoutManager(mContext, 5);
        mRecyclerView.setLayoutManager(mGridLayoutManager);

        mVideoAdapter = new VideoAdapter(mContext, mList);
        mVideoAdapter.setOnItemClickListener(position -> {

            // Only the tapped item keeps the play flag. For example, tapping position 2 of 4
            // leaves the flags false, false, true, false.
            for (int i = 0; i < mList.size(); i++) {
                if (i == position) {
                    mList.get(i).setPlay(true);
                } else {
                    mList.get(i).setPlay(false);
                }
            }
            mPresenter.getVideoUrl(token, mList.get(position).getClassCoursewareFileId(), mList.get(position).getClassCoursewareFilePrename());
            mVideoAdapter.notifyDataSetChanged();
        });
        mRecyclerView.setAdapter(mVideoAdapter);
    }

    @Override
    public void showVideoList(List<CoursewareDetailBean.ListEntity> list) {
        mList.clear();
        mList.addAll(list);
        // An empty list leaves the count label unchanged and requests no URL. One item shows 1,
        // and for example 7 items show 1~7.
        if (list.size() > 0) {
            mList.get(0).setPlay(true);
            if (list.size() == 1) {
                mTvCount.setText("1");
            }
            if (list.size() > 1) {
                mTvCount.setText("1~" + list.size());
            }

            mPresenter.getVideoUrl(token, mList.get(0).getClassCoursewareFileId(), mList.get(0).getClassCoursewareFilePrename());

        }

        mVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void showVideoUrl(String url, String name) {
        // Every URL builds a new fragment that replaces the previous one in the frame.
        mVideoFragment = VideoFragment.newInstance(url,name);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, mVideoFragment).commit();
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases playback on every pause, not only when leaving by the back icon.
        JCVideoPlayer.releaseAllVideos();
    }
}
