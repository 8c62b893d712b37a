/*
 * Shows the students of one class in a pull-to-refresh list and opens a detail screen when one is
 * tapped. initView reads the ClassesResponse from the arguments to get the class id, then builds
 * the list with its divider, empty view and adapter. doBusiness, onRefresh and onLoadMoreRequested
 * all go through queryData, which fetches that class's students through a progress subscriber. The
 * shared pageNum decides whether a result replaces the list or is appended, and isRefresh stops
 * doBusiness from querying again once a student has been opened.
 */
package com.qs.xiaoyi.view.classes.student;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragmentV4;
import com.qs.xiaoyi.manager.EmptyManager;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.SwipeViewTool;
import com.qs.xiaoyi.view.classes.ClassesInfoActivity;
import com.qs.xiaoyi.view.classes.ClassesResponse;
import com.qs.xiaoyi.widget.LinearDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class StudentListFragment extends BaseFragmentV4 implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mRefresh;

    @BindView(R.id.rv_content_list)
    RecyclerView mContentList;

    private StudentAdapter mAdapter;
    /**
     * Starts empty and is handed to the adapter; queryData then points this field at each new
     * response list.
     */
    private List<StudentResponse> responses = new ArrayList<>();
    /**
     * Page counter: 1 makes queryData replace the adapter data, and anything higher makes it
     * append. The request sends classId and -1 whatever this value is, so it only decides how a
     * result is applied.
     */
    private int pageNum = 1;
    /**
     * True until the first pull-to-refresh, which attaches the empty view once and then clears the
     * flag.
     */
    private boolean mNoData = true;
    private View notDataView;
    private ClassesResponse data;
    private int classId;
    /**
     * Bundle key under which the tapped student is handed to StudentInfoFragment.
     */
    public static String STUDENT_INFO = "STUDENT_INFO";
    private StudentResponse event;
    /**
     * Set when a student is opened; from then on doBusiness skips queryData.
     */
    private boolean isRefresh;

    @Override
    public int bindLayout() {
        return R.layout.global_compose_toolbar_refresh;
    }

    @Override
    public void initView(View view) {
        ToolbarManager.setToolBarCustomizeForFragment(getFragmentManager(), getActivity(), toolbar, getResources().getString(R.string.class_student));
        // Without arguments, or without a ClassesResponse in them, classId keeps its default of 0.
        if (getArguments() != null) {
            data = (ClassesResponse) getArguments().getSerializable(ClassesInfoActivity.CLASSES);
            if (data != null) classId = data.getClassId();
        }
        setRecyclerView();
    }

    private void setRecyclerView() {
        SwipeViewTool.setColorsArray(mRefresh);
        mRefresh.setOnRefreshListener(this);
        mContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Inflated against the list's parent so it gets layout params, but not attached; the
        // adapter shows it as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mContentList.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.empty_pld, "暂无数据");
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        decoration.setDivider(ContextCompat.getDrawable(getContext(), R.drawable.decoration_live_divider));
        mContentList.addItemDecoration(decoration);
        mAdapter = new StudentAdapter(responses, getContext());
        mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mContentList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (getActivity() != null) {
                StudentInfoFragment fragment = new StudentInfoFragment();
                // Takes the item from the adapter's own data, which after queryData is the latest
                // response list.
                event = (StudentResponse) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable(STUDENT_INFO, event);
                fragment.setArguments(bundle);
                isRefresh = true;
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.fl_manager_content, fragment, "studentInfoFragment");
                // Kept on the back stack so that pressing back pops StudentInfoFragment and shows
                // this list again.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
    }

    @Override
    public void doBusiness() {
        if (!isRefresh) queryData();
    }

    /**
     * 查询学生列表
     */
    private void queryData() {
        // The students call is mapped through HttpResultFunc and delivered to the lambda by a
        // ProgressSubscriber. Example: with pageNum 1 and 12 students, the adapter gets setNewData
        // and load-more is disabled if they don't fill the screen; with pageNum 2 and an empty
        // list, loadMoreEnd marks that nothing more follows.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().students(classId, -1)
                .map(new HttpResultFunc<>()), new ProgressSubscriber<>(responses -> {

            this.responses = responses;
            if (this.responses != null && this.responses.size() > 0) {
                if (pageNum == 1) {
                    mAdapter.setNewData(this.responses);
                    mAdapter.disableLoadMoreIfNotFullPage(mContentList);
                } else {
                    mAdapter.addData(this.responses);
                    mAdapter.loadMoreComplete();
                }
            } else {
                if (pageNum == 1) {
                    // First page with no students: the list is cleared and the empty view is
                    // shown.
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(notDataView);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }

        }, getContext(), true));
    }

    @Override
    public void onLoadMoreRequested() {
        // Waits 500 ms on a Handler bound to the current thread's looper, then advances the page
        // and queries.
        new Handler().postDelayed(() -> {
            pageNum += 1;
            queryData();
        }, 500);

    }

    @Override
    public void onRefresh() {
        // Posted on the list with a 1000 ms delay. The spinner is stopped right after queryData
        // starts, not when the response arrives, and mRefresh is null-checked because the views
        // may have been unbound by then.
        mContentList.postDelayed(() -> {
            pageNum = 1;
            queryData();
            if (mRefresh != null) {
                mRefresh.setRefreshing(false);
            }

            // Only the first refresh sets the empty view; mNoData makes later refreshes skip it.
            if (mNoData) {
                mAdapter.setEmptyView(notDataView);
                mNoData = false;
            }
        }, 1000);
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

}
