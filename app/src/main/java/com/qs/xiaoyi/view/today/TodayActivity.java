/*
 * Shows today's attendance as an expandable list. queryData fetches TodayResponse records through
 * RetrofitManager. dataConversion turns each record into a Level0Item parent with one Level1Item
 * child per leave student, and TodayAdapter renders both levels. pageNum decides whether a result
 * replaces the list (1) or is appended: onRefresh resets it to 1, and onLoadMoreRequested
 * increments it before fetching again. Clicking a parent row's click view opens AttendanceActivity
 * for that class and lesson.
 */
package com.qs.xiaoyi.view.today;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.manager.EmptyManager;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.SwipeViewTool;
import com.qs.xiaoyi.view.classes.attendance.AttendanceActivity;

import java.util.ArrayList;
import java.util.List;

public class TodayActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private TodayAdapter mAdapter;
    /**
     * Starts empty and is replaced by each non-empty result.
     */
    private List<TodayResponse> response = new ArrayList<>();
    /**
     * Null until the first non-empty response, then rebuilt as a fresh list on every such
     * response.
     */
    private ArrayList<MultiItemEntity> data;
    /**
     * 1 means replace the shown items; higher values append.
     */
    private int pageNum = 1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout mRefresh;
    @BindView(R.id.rv_content_list)
    RecyclerView mRecyclerView;

    /**
     * Lets onRefresh attach the empty view only on its first run.
     */
    private boolean mNoData = true;
    private View notDataView;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolbarManager.setToolBarCustomize(this, toolbar, getResources().getString(R.string.model_attendance_of_today));
        setRecyclerView();
    }

    private void setRecyclerView() {

        SwipeViewTool.setColorsArray(mRefresh);
        mRefresh.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Inflated against the RecyclerView's parent without attaching, so its layout params come
        // from that parent while the adapter decides where it appears.
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.empty_pld, "暂无数据");

        // data is still null here, so the adapter starts without items; queryData later supplies
        // them through setNewData or addData.
        mAdapter = new TodayAdapter(data, getContext());
    }

    @Override
    public void doBusiness() {
        queryData();
    }

    private void queryData() {
        // HttpResultFunc maps the raw reply before ProgressSubscriber hands the list to the
        // lambda, whose parameter shadows the response field; hence the this.response reads below.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().todayAttendances().map(new HttpResultFunc<>()), new ProgressSubscriber<>(response -> {
            if (response != null && response.size() > 0) {
                // A new list on each response, so dataConversion fills it with only this
                // response's rows.
                data = new ArrayList<>();
                this.response = response;
                dataConversion(this.response);
                // The first page replaces the items and turns off load-more when they don't fill
                // the screen; later pages append and end the loading state.
                if (pageNum == 1) {
                    mAdapter.setNewData(data);
                    mAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                } else {
                    mAdapter.addData(data);
                    mAdapter.loadMoreComplete();
                }
                // The adapter is attached here, after its data is set, and again on every
                // response.
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                // Expanding every parent puts each class's leave-student rows right after its
                // class row.
                mAdapter.expandAll();
                mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // position indexes the flat item list; the cast holds because only parent rows
                    // register a click view (ll_base_item).
                    Level0Item level0Item = (Level0Item) adapter.getData().get(position);
                    Intent intent = new Intent(TodayActivity.this, AttendanceActivity.class)
                            .putExtra(AttendanceActivity.TODAY_CLASS_ID, level0Item.getClassId())
                            .putExtra(AttendanceActivity.TODAY_LESSON_ID, level0Item.getLesson())
                            .putExtra(AttendanceActivity.TODAY_TYPE, true);
                    startActivity(intent);
                });
            } else {
                // Null or empty result: on page 1, clear the list and show the empty view; on
                // later pages, tell the adapter nothing more is left to load.
                mRecyclerView.setAdapter(mAdapter);
                if (pageNum == 1) {
                    //没有数据
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(notDataView);
                } else {
                    //移除上拉加载
                    mAdapter.loadMoreEnd();
                }
            }
        }, getContext(), true));
    }

    /**
     * Appends to the data field, so data must be created first. E.g. a class with two leave
     * students becomes one Level0Item with two Level1Item sub-items. Each sub-item is built from
     * that student's avatar, class date, class id, student id and name.
     */
    private void dataConversion(List<TodayResponse> response) {
        int size = response.size();
        for (int i = 0; i < size; i++) {
            Level0Item level0Item = new Level0Item(response.get(i).getClassId(), response.get(i).getClassName(), response.get(i).getLesson());
            int leave = response.get(i).getLeaveStudents().size();
            for (int j = 0; j < leave; j++) {
                String avatar = response.get(i).getLeaveStudents().get(j).getAvatar();
                String classDate = response.get(i).getLeaveStudents().get(j).getClassDate();
                int classId = response.get(i).getLeaveStudents().get(j).getClassId();
                int studentId = response.get(i).getLeaveStudents().get(j).getStudentId();
                String studentName = response.get(i).getLeaveStudents().get(j).getStudentName();
                Level1Item level1Item = new Level1Item(avatar, classDate, classId, studentId, studentName);
                level0Item.addSubItem(level1Item);
            }
            data.add(level0Item);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Waits 500 ms, then advances the page and queries; pageNum changes only when the request
        // is actually made.
        new Handler().postDelayed(() -> {
            pageNum++;
            queryData();
        }, 500);
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        // This layout must contain toolbar, srl_refresh and rv_content_list, which the view
        // binding looks up.
        return R.layout.global_compose_toolbar_refresh;
    }

    @Override
    public void destroy() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void onRefresh() {
        // After 1000 ms, resets to page 1 and queries again; the spinner is stopped right after
        // the request is issued, not when it returns.
        mRecyclerView.postDelayed(() -> {
            pageNum = 1;
            queryData();
            // Guards the case where the binding field has been cleared by the time the delayed
            // block runs.
            if (mRefresh != null) {
                mRefresh.setRefreshing(false);
            }
            //没有数据
            if (mNoData) {
                mAdapter.setEmptyView(notDataView);
                mNoData = false;
            }
        }, 1000);
    }
}
