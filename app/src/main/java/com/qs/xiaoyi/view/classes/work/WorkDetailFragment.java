/*
 * Shows one class homework together with its completion status across the class. initView fills
 * the title, time and content from the list bean passed in the arguments and builds the list. Each
 * query fetches the homework by id and rebuilds the list as attachments (images, then voice, then
 * a titled video group), followed by a completion header and one row per student. Queries run from
 * both doBusiness and resume, so the list is rebuilt again on later resumes. Voice rows play
 * through a single MediaPlayer that destroy releases.
 */
package com.qs.xiaoyi.view.classes.work;

import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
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
import com.qs.xiaoyi.tool.StringTool;
import com.qs.xiaoyi.view.classes.work.adapter.MultipleItem;
import com.qs.xiaoyi.view.classes.work.adapter.work.WorkDetailAdapter;
import com.qs.xiaoyi.view.classes.work.model.WorkDetailData;
import com.qs.xiaoyi.view.classes.work.model.WorkDetailResponse;
import com.qs.xiaoyi.view.classes.work.model.WorkResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WorkDetailFragment extends BaseFragmentV4 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_menu)
    TextView mToolbarMenu;
    @BindView(R.id.tv_work_detail_title)
    TextView mTitle;
    @BindView(R.id.tv_work_detail_time)
    TextView mTime;
    @BindView(R.id.tv_work_detail_content)
    TextView mContent;
    @BindView(R.id.rv_content_list)
    RecyclerView mContentList;

    /**
     * Its rows come from adapterData, which dataHandler replaces with a new list on each response.
     */
    private WorkDetailAdapter mAdapter;
    private List<MultipleItem> adapterData;
    private MediaPlayer mPlayer;
    private WorkDetailResponse response;
    /**
     * The homework bean passed in the arguments; it supplies the ids and the header text.
     */
    private WorkResponse.HomeWorkListBean data;
    private int homeworkId;
    /**
     * Copied into every attachment and student item built by dataHandler.
     */
    private int classId;


    @Override
    public int bindLayout() {
        return R.layout.fragment_work_detail;
    }

    @Override
    public void initView(View view) {
        // A title-only toolbar; unlike WorkCompleteFragment, no menu action is wired here.
        ToolbarManager.setToolBarCustomizeForFragment(getFragmentManager(), getActivity(), toolbar, getResources().getString(R.string.toolbar_work_detail));
        if (getArguments() != null) {
            //从上一个界面传递过来的值

            data = (WorkResponse.HomeWorkListBean) getArguments().getSerializable(WorkListFragment.WORK_BEAN);
            // Without arguments or a bean, homeworkId stays 0 and the queries are made with 0.
            if (data != null) {
                homeworkId = data.getClassHomeWork().getHomeworkId();
                classId = data.getClassHomeWork().getClassId();
                mTitle.setText(data.getClassHomeWork().getTopic());
                // The creation time string is turned into milliseconds and shown as "yyyy-MM-dd
                // HH:mm".
                mTime.setText(StringTool.formatDateTime(TimeUtils.string2Millis(data.getClassHomeWork().getCreateTime()), "yyyy-MM-dd HH:mm"));
                mContent.setText(data.getClassHomeWork().getContent());
            }
        }
        setRecyclerView();
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        // Each call to resume fetches the homework again, in addition to the first fetch from
        // doBusiness.
        queryData();
    }

    @Override
    public void destroy() {
        // Released rather than stopped: a player still preparing can't stop.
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
        queryData();
    }

    private void queryData() {
        // Requests the homework by homeworkId; the success callback stores the response and
        // rebuilds the whole list from it.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService().classHomeWork(homeworkId).map(new HttpResultFunc<>()),
                new ProgressSubscriber<WorkDetailResponse>(response -> {
                    this.response = response;
                    dataHandler(this.response);
                }, getContext(), true));
    }

    private void setRecyclerView() {
        mContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new WorkDetailAdapter(adapterData, this);
        mContentList.setAdapter(mAdapter);
        mContentList.setNestedScrollingEnabled(false);
        // Only taps on a voice row's child view are handled; the URL is the SPUtils
        // "IMAGE_URL_PATH" base followed by the file path.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MultipleItem item = (MultipleItem) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.ll_work_detail_voice:
                    startPlaying(SPUtils.getInstance().getString("IMAGE_URL_PATH") + item.getWorkDetailData().getFilePath());
                    break;
            }
        });
    }

    //处理回掉数据
    private void dataHandler(WorkDetailResponse response) {
        adapterData = new ArrayList<>();
        List<MultipleItem> voiceItems = new ArrayList<>();
        List<MultipleItem> imgItems = new ArrayList<>();
        List<MultipleItem> videoItems = new ArrayList<>();

        for (WorkDetailResponse.HomeWorkAttachmentsBean bean : response.getHomeWorkAttachments()) {
            // Types 1, 2 and 3 become voice, picture and video items; any other type is left out
            // of the list.
            switch (bean.getType()) {
                case 1:
                    voiceItems.add(new MultipleItem(MultipleItem.VOICE, objectAddHandler(bean)));
                    break;
                case 2:
                    imgItems.add(new MultipleItem(MultipleItem.PICTURE, objectAddHandler(bean)));
                    break;
                case 3:
                    videoItems.add(new MultipleItem(3, objectAddHandler(bean)));
                    break;
            }
        }

        adapterData.addAll(imgItems);
        adapterData.addAll(voiceItems);

        if (videoItems.size() > 0) {
            //视频标题项
            MultipleItem videoTitle = new MultipleItem(5, null);
            adapterData.add(videoTitle);
            adapterData.addAll(videoItems);
        }

        List<WorkDetailData> finishedStudents = new ArrayList<>();
        List<WorkDetailData> unfinishedStudents = new ArrayList<>();
        List<WorkDetailData> otherStudents = new ArrayList<>();
        List<WorkDetailData> allStudentList = new ArrayList<>();
        // Students are grouped by status: 1 finished, 0 unfinished, 2 or 3 evaluated; any other
        // status is dropped. Groups are then joined in that order, so statuses 0, 3, 1 are listed
        // as 1, 0, 3.
        if (response.getStudents() != null && response.getStudents().size() > 0) {
            for (WorkDetailResponse.StudentsBean bean : response.getStudents()) {
                if (bean.getStatus() == 1) {//已完成
                    finishedStudents.add(studentObjectAddHandler(bean));
                } else if (bean.getStatus() == 0) {//未完成
                    unfinishedStudents.add(studentObjectAddHandler(bean));
                } else if (bean.getStatus() == 2 || bean.getStatus() == 3) {//评语、已评
                    otherStudents.add(studentObjectAddHandler(bean));
                }
            }
            allStudentList.addAll(finishedStudents);
            allStudentList.addAll(unfinishedStudents);
            allStudentList.addAll(otherStudents);
        }

        if (allStudentList.size() > 0) {
            WorkDetailData data = new WorkDetailData();
            // Evaluated students count as done. For example, statuses 1, 0, 2, 3, 5 give 1
            // finished, 1 unfinished and 2 evaluated, so the header reads "作业完成情况：3/4".
            data.setStudentName("作业完成情况：" + (finishedStudents.size() + otherStudents.size()) + "/" + allStudentList.size());
            //学生标题项
            MultipleItem item = new MultipleItem(6, data);
            adapterData.add(item);
            for (WorkDetailData itemData : allStudentList) {
                MultipleItem item1 = new MultipleItem(4, itemData);
                adapterData.add(item1);
            }
        }
        mAdapter.setNewData(adapterData);
        // Ends any load-more state the adapter may be showing.
        mAdapter.loadMoreComplete();
    }

    //返回WorkDetailData数据Object
    private WorkDetailData objectAddHandler(WorkDetailResponse.HomeWorkAttachmentsBean bean) {
        WorkDetailData data = new WorkDetailData();
        data.setType(bean.getType());
        data.setUpdateTime(bean.getUpdateTime());
        data.setHomeWorkId(bean.getHomeWorkId());
        data.setFileSize(bean.getFileSize());
        data.setFilePath(bean.getFilePath());
        data.setDuration(bean.getDuration());
        data.setCreateTime(bean.getCreateTime());
        data.setAttachmentId(bean.getAttachmentId());
        data.setClassId(classId);
        return data;
    }

    //返回学生的WorkDetailData数据Object
    private WorkDetailData studentObjectAddHandler(WorkDetailResponse.StudentsBean bean) {
        WorkDetailData data = new WorkDetailData();
        data.setHomeWorkId(bean.getHomeWorkId());
        data.setStatus(bean.getStatus());
        data.setStudentAvatar(bean.getStudentAvatar());
        data.setStudentId(bean.getStudentId());
        data.setStudentName(bean.getStudentName());
        data.setClassId(classId);
        return data;
    }

    /**
     * A reused player is reset to idle before its new source is set; playback starts from the
     * prepared listener once prepareAsync finishes.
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
     * This leaves the player stopped with path loaded. The blocking prepare puts it in a state
     * from which MediaPlayer accepts stop.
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
}
