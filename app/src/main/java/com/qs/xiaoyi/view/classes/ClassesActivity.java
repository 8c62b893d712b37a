package com.qs.xiaoyi.view.classes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.manager.EmptyManager;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.SwipeViewTool;

import java.util.ArrayList;

/**
 * The teacher's classes; a class opens its detail.
 */
public class ClassesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mRefresh;
    private BaseQuickAdapter<ClassesResponse, BaseViewHolder> mAdapter;
    private View notDataView;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolbarManager.setToolBarCustomize(getContext(), (Toolbar) findViewById(R.id.toolbar), "班级管理");
        mRefresh = findViewById(R.id.srl_refresh);
        SwipeViewTool.setColorsArray(mRefresh);
        mRefresh.setOnRefreshListener(this);
        RecyclerView recyclerView = findViewById(R.id.rv_content_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) recyclerView.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.empty_pld, "暂无班级");
        mAdapter = new BaseQuickAdapter<ClassesResponse, BaseViewHolder>(R.layout.item_classes, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ClassesResponse item) {
                helper.setImageResource(R.id.iv_icon, R.drawable.list_class_icon)
                        .setText(R.id.tv_classes_name, item.getClassName())
                        .setText(R.id.tv_classes_course, item.getCourseName())
                        .setText(R.id.tv_classes_lesson, item.getFinishLessons() + "/" + item.getLessons());
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> startActivity(new Intent(getContext(), ClassesInfoActivity.class)
                .putExtra(ClassesInfoActivity.CLASSES, mAdapter.getData().get(position))));
    }

    @Override
    public void doBusiness() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().classes().map(new HttpResultFunc<>()),
                new ProgressSubscriber<>(response -> {
                    mRefresh.setRefreshing(false);
                    mAdapter.setNewData(response);
                    if (response == null || response.isEmpty()) {
                        mAdapter.setEmptyView(notDataView);
                    }
                }, getContext(), true));
    }

    @Override
    public void onRefresh() {
        doBusiness();
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int bindLayout() {
        return R.layout.global_compose_toolbar_refresh;
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
