package com.qs.xiaoyi.view.message;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragmentV4;
import com.qs.xiaoyi.manager.EmptyManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.SwipeViewTool;
import com.qs.xiaoyi.view.classes.work.ProgressActivity;
import com.qs.xiaoyi.view.message.adapter.MessageAdapter;
import com.qs.xiaoyi.view.message.model.MessageRequest;
import com.qs.xiaoyi.view.message.model.MessageResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * Message page: the paged list of messages; opening one marks it read, and a homework message
 * leads to the student's submission.
 */
public class MessageFragment extends BaseFragmentV4 implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mRefresh;
    private RecyclerView mContentList;
    private MessageAdapter mAdapter;
    private View notDataView;
    private MessageRequest request = new MessageRequest();
    private int pageNum = 1;

    @Override
    public void initView(View view) {
        mRefresh = view.findViewById(R.id.srl_refresh);
        mContentList = view.findViewById(R.id.rv_content_list);
        SwipeViewTool.setColorsArray(mRefresh);
        mRefresh.setOnRefreshListener(this);
        mContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mContentList.getParent(), false);
        mAdapter = new MessageAdapter(new ArrayList<>(), getContext());
        mContentList.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> {
            pageNum++;
            queryData();
        }, mContentList);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> openMessage(mAdapter.getData().get(position)));
    }

    private void openMessage(MessageResponse.RecordsBean item) {
        if (item.getStatus() != 1) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().message(item.getId())
                    .map(new HttpResultFunc<>()), new ProgressSubscriber<>(response -> {
                item.setStatus(1);
                mAdapter.notifyDataSetChanged();
                queryUnread();
            }, getContext(), false));
        }
        if (item.getType() != 5 && item.getType() != 6) {
            startActivity(new Intent(getContext(), ProgressActivity.class)
                    .putExtra(ProgressActivity.MESSAGE, true)
                    .putExtra(ProgressActivity.STUDENT_ID, item.getStudentId())
                    .putExtra(ProgressActivity.HOMEWORK_ID, item.getHomeworkId())
                    .putExtra(ProgressActivity.STUDENT_NAME, item.getStudentName())
                    .putExtra(ProgressActivity.WORK_STATUS, item.getEvaluationStatus()));
        }
    }

    private void queryUnread() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().unread().map(new HttpResultFunc<>()),
                new ProgressSubscriber<>(count -> EventBus.getDefault().postSticky(new MessageEventBus(count)), getContext(), false));
    }

    private void queryData() {
        request.setCurrent(pageNum);
        request.setSize(10);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().message(request)
                .map(new HttpResultFunc<>()), new ProgressSubscriber<>(response -> {
            mRefresh.setRefreshing(false);
            if (pageNum == 1) {
                mAdapter.setNewData(response.getRecords());
                if (response.getRecords() == null || response.getRecords().isEmpty()) {
                    mAdapter.setEmptyView(notDataView);
                    EmptyManager.setEmptyResource(notDataView, R.drawable.empty_pld, "暂无消息");
                }
            } else if (response.getRecords() != null && !response.getRecords().isEmpty()) {
                mAdapter.addData(response.getRecords());
                mAdapter.loadMoreComplete();
            }
            if (pageNum >= response.getPages()) {
                mAdapter.loadMoreEnd();
            }
        }, getContext(), false));
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        queryData();
    }

    /**
     * A homework opened from a message was evaluated: its status in the list changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvaluation(String message) {
        if ("MessageEvaluation".equals(message)) {
            EventBus.getDefault().removeStickyEvent(message);
            onRefresh();
        }
    }

    @Override
    public void doBusiness() {
        onRefresh();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_message;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }
}
