/*
 * Shows one student's completed homework and its evaluation. doBusiness fetches the record by
 * homework id and student id, then fills the header text, an attachment list (images, then voice,
 * then a titled video group) and, when the response has one, the teacher's evaluation panel.
 * initView reads the ids from the arguments, shows an evaluate menu unless the status is 2 or 3,
 * and builds the list; tapping a voice row plays it through one shared MediaPlayer that destroy
 * releases. The menu opens WorkEvaluationFragment with the fetched detail. A sticky
 * "workEvaluation" string event then hides the menu and fetches again so the new evaluation
 * appears.
 */
package com.qs.xiaoyi.view.classes.work;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragmentV4;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.Glide4Engine;
import com.qs.xiaoyi.tool.StringTool;
import com.qs.xiaoyi.view.classes.work.adapter.complete.CompleteAdapter;
import com.qs.xiaoyi.view.classes.work.adapter.complete.CompleteMultipleItem;
import com.qs.xiaoyi.view.classes.work.model.StudentAttachmentsData;
import com.qs.xiaoyi.view.classes.work.model.WorkCompleteResponse;
import com.qs.xiaoyi.widget.RatingBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作业完成详情
 */

public class WorkCompleteFragment extends BaseFragmentV4 {
    /**
     * These view fields are assigned by WorkCompleteFragment_ViewBinding from the inflated layout
     * and are set back to null when it unbinds.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.tv_toolbar_menu)
    TextView mToolbarMenu;
    @BindView(R.id.tv_work_complete_title)
    TextView mCompleteTitle;
    @BindView(R.id.tv_work_create_time)
    TextView mCreateTime;
    @BindView(R.id.tv_work_complete_content)
    TextView mCompleteContent;
    @BindView(R.id.rv_content_list)
    RecyclerView mContentList;
    @BindView(R.id.ll_evaluation)
    ConstraintLayout mEvaluation;
    /**
     * completeEvaluation loads the teacher's image into this view as a circle.
     */
    @BindView(R.id.iv_complete)
    ImageView mStudentA;
    @BindView(R.id.tv_teacher_name)
    TextView mTeacherName;
    /**
     * Shows the evaluation's star level; completeEvaluation disables it so it only displays the
     * score.
     */
    @BindView(R.id.rb_score)
    RatingBar mCount;
    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.tv_complete_time)
    TextView mCompleteTime;

    /**
     * Bundle keys used both to read this fragment's arguments and to build the arguments handed to
     * WorkEvaluationFragment.
     */
    public static String HOME_WORK_EVALUATION = "HOME_WORK_EVALUATION";
    public static String HOME_WORK_ID = "HOME_WORK_ID";
    public static String WORK_STUDENT_ID = "WORK_STUDENT_ID";
    public static String WORK_CLASS_ID = "WORK_CLASS_ID";
    public static String WORK_STUDENT_NAME = "WORK_STUDENT_NAME";
    public static String HOME_WORK_STATUS = "HOME_WORK_STATUS";

    /**
     * Filled from the arguments, or, when the fragment is opened from a message, from the class
     * homework in the response.
     */
    private int classID;
    private int studentId;
    private int homeWorkId;
    private int workStatus;
    private String studentName;
    private CompleteAdapter mAdapter;
    private List<CompleteMultipleItem> adapterData;
    /**
     * One player shared by all voice rows; startPlaying creates it on first use and destroy
     * releases it.
     */
    private MediaPlayer mPlayer;
    /**
     * Latest successful response; it stays null until the first query returns.
     */
    private WorkCompleteResponse response;
    private boolean isMessage; //判断是否是从消息进入

    @Override
    public int bindLayout() {
        return R.layout.fragment_work_complete;
    }

    @Override
    public void initView(View view) {
        // When MESSAGE is true, WORK_CLASS_ID is not read, so classID stays 0 until queryData
        // takes it from the response.
        if (getArguments() != null) {
            if (getArguments().getBoolean(ProgressActivity.MESSAGE)){
                isMessage = true;
            }else {
                classID = getArguments().getInt(WORK_CLASS_ID) ;
            }
            studentId = getArguments().getInt(WORK_STUDENT_ID) ;
            studentName = getArguments().getString(WORK_STUDENT_NAME);
            homeWorkId = getArguments().getInt(HOME_WORK_ID);
            workStatus = getArguments().getInt(HOME_WORK_STATUS);
        }

        // Status 2 or 3 hides the evaluate menu; any other value shows it, including 0 when the
        // arguments lack the key. For example, status 1 shows "评价作业" and status 3 hides it.
        if (workStatus == 2 || workStatus == 3){
            mToolbarMenu.setVisibility(View.GONE);
        }else {
            mToolbarMenu.setVisibility(View.VISIBLE);
        }


        mToolbarMenu.setText("评价作业");
        // The click handler passes response.getStudentHomeWorkDetail() on, so it does nothing
        // until queryData has stored a response.
        ToolbarManager.setToolBarCustomizeForFragment(getFragmentManager(), getActivity(), toolbar, "作业完成情况", mToolbarMenu, v -> {
            if (getActivity() != null && response != null) {
                Bundle data = new Bundle();
                data.putString(WORK_STUDENT_NAME, studentName);
                data.putInt(WORK_STUDENT_ID, studentId);
                // classID is whatever initView or the latest queryData left, so a message entry
                // sends the id taken from the response.
                data.putInt(WORK_CLASS_ID, classID);
                data.putSerializable(HOME_WORK_EVALUATION, response.getStudentHomeWorkDetail());

                WorkEvaluationFragment fragment = new WorkEvaluationFragment();
                fragment.setArguments(data);

                // The transaction uses the activity's manager to swap the evaluation screen into
                // fl_manager_content and adds it to the back stack, so Back returns to this
                // fragment.
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fl_manager_content, fragment, "workEvaluationFragment");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        });

        // adapterData is still null at this point; rows arrive later when dataHandler calls
        // setNewData.
        setRecyclerView();
    }

    @Override
    public boolean isNeedEventBus() {
        // Asks for EventBus delivery, which onMessageEvent depends on to receive the sticky
        // "workEvaluation" string.
        return true;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Released rather than stopped: a player still preparing can't stop.
     */
    @Override
    public void destroy() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    @Override
    public void doBusiness() {
        // The first fetch of the student's record starts here; onMessageEvent runs it again after
        // an evaluation.
        queryData();
    }

    private void queryData() {
        // Requests the record for homeWorkId and studentId; HttpResultFunc maps the raw result to
        // a WorkCompleteResponse before the success callback fills the views. Each section is
        // guarded by its own null check, so a partial response still shows whatever parts it has.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().student(homeWorkId, studentId).map(new HttpResultFunc<>()),
                new ProgressSubscriber<WorkCompleteResponse>(response -> {
                    WorkCompleteFragment.this.response = response;
                    // Only a message entry takes the class id from the response, because otherwise
                    // it already came from the arguments.
                    if (isMessage && response.getStudentHomeWorkDetail() != null
                            && response.getStudentHomeWorkDetail().getClassHomeWork() != null) {
                        classID = response.getStudentHomeWorkDetail().getClassHomeWork().getClassId();
                    }
                    if (response.getStudentHomeWorkDetail() != null) {
                        completeHeaderContent(response.getStudentHomeWorkDetail());
                    }
                    if (WorkCompleteFragment.this.response.getStudentAttachments() != null){
                        dataHandler(WorkCompleteFragment.this.response);
                    }
                    // Visibility is set on every response, so the query that follows an evaluation
                    // reveals the panel that was hidden before.
                    if (response.getEvaluation() != null) {
                        mEvaluation.setVisibility(View.VISIBLE);
                        completeEvaluation(response.getEvaluation());
                    }else {
                        mEvaluation.setVisibility(View.GONE);
                    }
                }, getContext(), true));
    }

    /**
     * 设置完成评论
     * @param bean response
     */
    private void completeEvaluation(WorkCompleteResponse.EvaluationBean bean) {
        Glide4Engine.loadDefaultCircleImage(getContext(), bean.getTeacherImg(), mStudentA);
        mTeacherName.setText(bean.getTeacherName());
        mContent.setText(bean.getHomeWorkEvaluation().getContent());
        mCount.setStar(bean.getHomeWorkEvaluation().getStarLevel());
        // Disabling the rating bar keeps it as a read-only score.
        mCount.setEnabled(false);
        // The server time string is turned into milliseconds and reformatted as "yyyy-MM-dd
        // HH:mm"; a null result is shown as empty text.
        String time = StringTool.formatDateTime(TimeUtils.string2Millis(bean.getHomeWorkEvaluation().getCreateTime()), "yyyy-MM-dd HH:mm");
        mCompleteTime.setText(time == null ? "" : time);
    }

    /**
     * 设置完成作业头部信息
     * @param bean response
     */
    private void completeHeaderContent(WorkCompleteResponse.StudentHomeWorkDetailBean bean) {
        // The header is filled only when the student's homework record is present; a null topic or
        // content becomes empty text.
        if (bean.getStudentHomeWork() != null) {
            String startTime = StringTool.formatDateTime(TimeUtils.string2Millis(bean.getStudentHomeWork().getCreateTime()), "yyyy-MM-dd HH:mm");
            mCompleteTitle.setText(bean.getStudentHomeWork().getTopic() == null ? "" : bean.getStudentHomeWork().getTopic());
            mCreateTime.setText(startTime == null ? "" : startTime);
            mCompleteContent.setText(bean.getStudentHomeWork().getContent() == null ? "" : bean.getStudentHomeWork().getContent());
        }
    }

    private void setRecyclerView() {
        mContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CompleteAdapter(adapterData, this);
        mContentList.setAdapter(mAdapter);
        mContentList.setNestedScrollingEnabled(false);
        // Only taps on a voice row's ll_work_detail_voice child are handled. The playback URL is
        // the base path stored under "IMAGE_URL_PATH" in SPUtils followed by the attachment's file
        // path.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CompleteMultipleItem item = (CompleteMultipleItem) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.ll_work_detail_voice:
                    startPlaying(SPUtils.getInstance().getString("IMAGE_URL_PATH") + item.getStudentAttachmentsData().getFilePath());
                    break;
            }
        });
    }
    //处理回掉数据
    private void dataHandler(WorkCompleteResponse response) {
        // A fresh list is built on each call, so a repeated query replaces the rows instead of
        // adding to them.
        adapterData = new ArrayList<>();
        List<CompleteMultipleItem> voiceItems = new ArrayList<>();
        List<CompleteMultipleItem> imgItems = new ArrayList<>();
        List<CompleteMultipleItem> videoItems = new ArrayList<>();

        for (WorkCompleteResponse.StudentAttachmentsBean bean : response.getStudentAttachments()) {
            // Type 1 is voice, 2 is image and 3 is video. Any other type is dropped silently. Each
            // becomes the adapter's item type of its kind.
            switch (bean.getType()) {
                case 1:
                    voiceItems.add(new CompleteMultipleItem(CompleteMultipleItem.VOICE, objectAddHandler(bean)));
                    break;
                case 2:
                    imgItems.add(new CompleteMultipleItem(CompleteMultipleItem.PICTURE, objectAddHandler(bean)));
                    break;
                case 3:
                    // Videos use item type 3 and their section header uses type 5, written as
                    // literals rather than CompleteMultipleItem constants.
                    videoItems.add(new CompleteMultipleItem(3, objectAddHandler(bean)));
                    break;
            }
        }

        // Rows are ordered as images, then voice, then the videos under one header. For example,
        // attachments of types 3, 1, 2 come out as image, voice, header 5, video.
        adapterData.addAll(imgItems);
        adapterData.addAll(voiceItems);

        // The video header is added only when at least one video exists.
        if (videoItems.size() > 0) {
            //视频标题项
            CompleteMultipleItem videoTitle = new CompleteMultipleItem(5, null);
            adapterData.add(videoTitle);
            adapterData.addAll(videoItems);
        }
        // setNewData hands the rebuilt list to the adapter in place of whatever it showed before.
        mAdapter.setNewData(adapterData);
    }
    //返回StudentAttachmentsData数据Object
    private StudentAttachmentsData objectAddHandler(WorkCompleteResponse.StudentAttachmentsBean bean) {
        StudentAttachmentsData data = new StudentAttachmentsData();
        data.setAttachmentId(bean.getAttachmentId());
        data.setCreateTime(bean.getCreateTime());
        data.setDuration(bean.getDuration());
        data.setFilePath(bean.getFilePath());
        data.setFileSize(bean.getFileSize());
        data.setStudentHomeWorkId(bean.getStudentHomeWorkId());
        data.setType(bean.getType());
        return data;
    }

    /**
     * reset puts a reused player back into its idle state so a new data source can be set.
     * prepareAsync keeps the UI thread free, and the prepared listener starts playback once the
     * player is ready, so tapping a second row interrupts the first.
     */
    public void startPlaying(String path) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        } else {
            //重置，重新回到未初始化状态
            mPlayer.reset();
        }
        try {
            //设置数据源
            mPlayer.setDataSource(path);
            //调用start()之前必须要调用Prepared()方法
            mPlayer.setOnPreparedListener(mp -> mPlayer.start());
            //准备状态
            mPlayer.prepareAsync();
        } catch (IOException e) {
        }
    }

    /**
     * This leaves the player stopped with path loaded. reset drops any current playback, and the
     * blocking prepare is needed because MediaPlayer only accepts stop from a prepared, started,
     * paused or completed state.
     */
    public void stopPlaying(String path) {
        if (mPlayer != null) {
            try {
                mPlayer.reset();
                mPlayer.setDataSource(path);
                mPlayer.prepare();
                mPlayer.stop();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 用于接收发送已提交
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // Because the subscription is sticky, this runs even when the string was posted before
        // this fragment registered. Removing the sticky event prevents it from being delivered
        // again at a later registration. A message entry also posts a sticky "MessageEvaluation"
        // string.
        if ("workEvaluation".equals(message)) {
            mToolbarMenu.setVisibility(View.GONE);
            queryData();
            EventBus.getDefault().removeStickyEvent(message);
            if (isMessage) {
                EventBus.getDefault().postSticky("MessageEvaluation");
            }
        }
    }
}
