/*
 * Shows the details of one class assignment. initData reads the classworkId extra, builds the
 * image grid and the student list, and then asks the presenter for the detail, which comes back
 * through showWorkDetail. showWorkDetail refills the lists that the adapters and the photo preview
 * share, builds the done/total counter, and shows or hides the video and voice panels. A single
 * AudioRecoderUtils instance plays the voice clip; it is replaced on each new detail and stopped
 * in onDestroy. Tapping a student whose work state is nonzero opens that student's reply, and
 * tapping an image opens a full-screen preview at that image.
 */
package com.qs.xiaoyi.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.model.bean.ClassWorkDetailBean;
import com.qs.xiaoyi.model.contract.ClassworkContract;
import com.qs.xiaoyi.presenter.ClassworkDetailPresenter;
import com.qs.xiaoyi.ui.adapter.ContentAdapter;
import com.qs.xiaoyi.ui.adapter.WorkStudentsAdapter;
import com.qs.xiaoyi.ui.widget.RecyclerItemClickListener;
import com.qs.xiaoyi.utils.AudioRecoderUtils;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPreview;

public class ClassWorkDetailActivity extends BaseActivity<ClassworkDetailPresenter> implements ClassworkContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_subject)
    TextView mTvSubject;
    @BindView(R.id.tv_theme)
    TextView mTvTheme;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.rv_students)
    RecyclerView mRvStudents;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    /**
     * students is created once in initRv and handed to mWorkStudentsAdapter. showWorkDetail must
     * refill it in place rather than assign a new list, or the adapter and the click handler would
     * read different data.
     */
    WorkStudentsAdapter mWorkStudentsAdapter;
    List<ClassWorkDetailBean.ClassWorkEntity.StudentWorkListEntity> students;
    ContentAdapter mContentAdapter;
    /**
     * imgUrls is shared by mContentAdapter and the PhotoPreview click handler, so, like students,
     * it is only cleared and refilled, never replaced.
     */
    ArrayList<String> imgUrls;

    /**
     * This stays null until a detail with a voice URL arrives; showWorkDetail stops and discards
     * the previous instance before it builds a new one.
     */
    AudioRecoderUtils mAudioRecoderUtils;
    @BindView(R.id.iv_video_img)
    ImageView mIvVideoImg;
    @BindView(R.id.tv_video_name)
    TextView mTvVideoName;
    @BindView(R.id.tv_video_size)
    TextView mTvVideoSize;
    @BindView(R.id.cl_video)
    ConstraintLayout mClVideo;
    @BindView(R.id.rl_voice)
    RelativeLayout mRlVoice;
    @BindView(R.id.tv_voice_duration)
    TextView mTvVoiceDuration;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classwork_detail;
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        mTvTitle.setText("作业详情");
        mIvBack.setOnClickListener(v -> finish());

        // A missing extra gives id 0, which is still sent to the presenter. initRv runs before the
        // request so the lists and adapters exist by the time showWorkDetail fills them.
        int classworkId = getIntent().getIntExtra("classworkId", 0);
        initRv();
        mPresenter.getWorkDetail(token, classworkId);

    }

    private void initRv() {
        imgUrls = new ArrayList<>();
        students = new ArrayList<>();
        mContentAdapter = new ContentAdapter(this, imgUrls);
        // The grid has three fixed columns. The clicked position indexes imgUrls directly, so the
        // preview opens on the tapped image.
        mRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        mRv.setAdapter(mContentAdapter);
        mRv.addOnItemTouchListener(new RecyclerItemClickListener(this,
                (view, position) ->
                        PhotoPreview.builder()
                                .setPhotos(imgUrls)
                                .setCurrentItem(position)
                                .setShowDeleteButton(false)
                                .start(ClassWorkDetailActivity.this)));


        mWorkStudentsAdapter = new WorkStudentsAdapter(this, students);
        mRvStudents.setLayoutManager(new LinearLayoutManager(this));
        mRvStudents.setAdapter(mWorkStudentsAdapter);
        // The position comes from the adapter over students, so it indexes that same list. The
        // student's work id and name go to the reply screen as the id and name extras.
        mWorkStudentsAdapter.setOnItemClickListener(position -> {
            // only students who have submitted have a reply to show
            if (students.get(position).getStudentWorkState() != 0) {
                Intent intent = new Intent(mContext, WorkReplyDetailActivity.class);
                intent.putExtra("id", students.get(position).getStudentWorkId());
                intent.putExtra("name", students.get(position).getStudent().getStudentName());
                startActivity(intent);
            }
        });
    }

    @Override
    public void showWorkDetail(ClassWorkDetailBean bean) {
        // When ClassWorkAll equals 1, the fixed all-students label is shown; any other value shows
        // the single student's name.
        mTvName.setText(bean.getClassWork().getClassWorkAll() == 1 ? "所有人" : bean.getClassWork().getStudentName());
        mTvTheme.setText(bean.getClassWork().getClassWorkName());
        mTvContent.setText(bean.getClassWork().getClassWorkContext());
        imgUrls.clear();
        // A null image list leaves the grid empty instead of keeping the previous detail's images.
        if (bean.getClassWork().getImgs() != null)
            imgUrls.addAll(bean.getClassWork().getImgs());
        mContentAdapter.notifyDataSetChanged();
        students.clear();
        if (bean.getClassWork().getStudentWorkList() != null)
            students.addAll(bean.getClassWork().getStudentWorkList());
        mWorkStudentsAdapter.notifyDataSetChanged();

        // "done/total": green when everyone has finished, otherwise the done part is highlighted
        String status = bean.getClassWork().getPlanOk() + "/" + bean.getClassWork().getPlanAll();
        // The spans split the string at the length of planOk. For planOk "12" and planAll "30",
        // status is "12/30": [0,2) covers 12, [2,3) covers the slash, and [3,5) covers the total.
        // The check compares the two strings by value, so "30/30" takes the first branch and all
        // three spans get the same color.
        SpannableStringBuilder style = new SpannableStringBuilder(status);
        if (bean.getClassWork().getPlanAll().equals(bean.getClassWork().getPlanOk())) {
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#29CC96")),
                    0,
                    bean.getClassWork().getPlanOk().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#29CC96")),
                    bean.getClassWork().getPlanOk().length(),
                    bean.getClassWork().getPlanOk().length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff7f66")),
                    0,
                    bean.getClassWork().getPlanOk().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff7f66")),
                    bean.getClassWork().getPlanOk().length(),
                    bean.getClassWork().getPlanOk().length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // In both branches, the total (from just after the slash to the end) gets the first color.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#29CC96")),
                bean.getClassWork().getPlanOk().length() + 1,
                status.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvStatus.setText(style);

        // A null or empty video URL hides the whole video panel. Otherwise the name, size,
        // click-to-play handler and thumbnail are all set from the same bean.
        if (bean.getClassWork().getVideoUrl() != null && !bean.getClassWork().getVideoUrl().equals("")) {
            mClVideo.setVisibility(View.VISIBLE);
            mTvVideoName.setText(bean.getClassWork().getVideoName());
            mTvVideoSize.setText(bean.getClassWork().getVideoSize());
            // The listener captures bean, so each new detail replaces the listener, and a tap
            // plays that detail's own URL.
            mClVideo.setOnClickListener(
                    v -> {
                        Intent intent = new Intent(this, VideoPlayerActivity.class);
                        intent.putExtra("videoUrl", bean.getClassWork().getVideoUrl());
                        startActivity(intent);
                    }
            );
            // asBitmap loads the thumbnail as a still image. The placeholder shows until the image
            // is ready, and DiskCacheStrategy.ALL keeps both the source and the resized copy on
            // disk.
            Glide.with(mContext).load(bean.getClassWork().getVideoPic())
                    .asBitmap()
                    .placeholder(R.drawable.placeholder).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mIvVideoImg);
        } else {
            mClVideo.setVisibility(View.GONE);
        }

        // Stopping and dropping the previous player before building a new one keeps an earlier
        // clip from playing on after the detail is refreshed, including when the new detail has no
        // voice.
        if (mAudioRecoderUtils != null) {
            mAudioRecoderUtils.stopPlay();
            mAudioRecoderUtils = null;
        }
        if (bean.getClassWork().getVoiceUrl() != null && !bean.getClassWork().getVoiceUrl().equals("")) {
            mRlVoice.setVisibility(View.VISIBLE);
            mAudioRecoderUtils = new AudioRecoderUtils();
            // Only play completion and play errors are handled here; both call stopPlay to end
            // playback.
            mAudioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
                @Override
                public void onUpdate(double db, long time) {

                }

                @Override
                public void onStop(String filePath, long duration) {

                }

                @Override
                public void onPlayComplete() {
                    mAudioRecoderUtils.stopPlay();
                }

                @Override
                public void onPlayError() {
                    mAudioRecoderUtils.stopPlay();
                }
            });
            // The tap toggles playback: while getPlayState reports true it pauses, otherwise it
            // starts the voice URL captured from bean.
            mRlVoice.setOnClickListener(v -> {
                if (mAudioRecoderUtils.getPlayState()) {
                    mAudioRecoderUtils.pausePlay();
                } else {
                    mAudioRecoderUtils.startPlay(bean.getClassWork().getVoiceUrl());
                }
            });
            // The value that getDuration returns for the voice URL is divided by 1000 and followed
            // by an apostrophe to form the duration label.
            mTvVoiceDuration.setText(mAudioRecoderUtils.getDuration(bean.getClassWork().getVoiceUrl()) / 1000 + "'");
        } else {
            mRlVoice.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before the activity is torn down, so a clip still playing does not
        // outlive the screen.
        if (mAudioRecoderUtils != null) {
            mAudioRecoderUtils.stopPlay();
        }
        super.onDestroy();
    }
}
