/*
 * Wires a RecyclerView, its BaseQuickAdapter and a SwipeRefreshLayout into a vertical list with
 * pull-to-refresh and load-more. initRecyclerView installs the adapter and the layout manager,
 * optionally adds an empty view, and sends both swipe refresh and the adapter's load-more trigger
 * to one OnRefreshLoadMoreListener, passing this manager back. The listener field is read only
 * when an event fires, so setOnRefreshLoadMoreListener may be called before or after
 * initRecyclerView. Events that arrive while no listener is set are ignored.
 */
package com.qs.xiaoyi.manager;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.tool.SwipeViewTool;

import java.util.ArrayList;

/**
 * Des: RecycleView 管理类
 */

public class RecyclerViewManager {
    //默认预加载条目数
    private int mPreLoadNumber = 2;
    //是否错误
    private boolean mError = true;
    //是否有数据
    private boolean mNoData = true;
    //空数据布局
    private View emptyView;
    //刷新和加载更多的接口
    private OnRefreshLoadMoreListener mOnRefreshLoadMoreListener;
    //列表控件
    private RecyclerView mRecyclerView;
    //刷新控件
    private SwipeRefreshLayout mSwipeRefresh;

    /**
     * 初始化RecyclerView
     */
    public void initRecyclerView(Activity mContext, RecyclerView mRecyclerView, SwipeRefreshLayout mSwipeRefresh,
                                 View nullDataView, final BaseQuickAdapter mAdapter) {
        //设置刷新控件的属性
        this.mSwipeRefresh = mSwipeRefresh;
        //设置recyclerView
        this.mRecyclerView = mRecyclerView;
        //设置刷新控件的变化颜色
        SwipeViewTool.setColorsArray(mSwipeRefresh);
        // setHasFixedSize lets the list skip re-measuring its own size when the adapter contents
        // change.
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // nullDataView only works as a switch: when it is non-null, the adapter gets a freshly
        // inflated view_empty layout rather than the view that was passed.
        if (nullDataView != null) {
            // 设置空布局相关的属性
            View emptyView = mContext.getLayoutInflater().inflate
                    (R.layout.view_empty, (ViewGroup) mRecyclerView.getParent(), false);
            mAdapter.setEmptyView(emptyView);
            //设置刷新数据
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mError = true;
                    mNoData = true;
                    // Tapping the empty view resets both flags to true and clears the adapter's
                    // data.
                    mAdapter.setNewData(null);
                }
            });

        }
        //设置预加载数目
        mAdapter.setPreLoadNumber(mPreLoadNumber);
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // Fires when the adapter's load-more trigger is reached, which setPreLoadNumber(2)
            // moves two items ahead of the end of the list.
            if (mOnRefreshLoadMoreListener != null) mOnRefreshLoadMoreListener.onLoadMore(this);
        }, mRecyclerView);
        mSwipeRefresh.setOnRefreshListener(() -> {
            // Nothing in this class stops the refresh indicator, so it keeps spinning until
            // something else ends it.
            if (mOnRefreshLoadMoreListener != null) mOnRefreshLoadMoreListener.onRefresh(this);
        });
    }

    /**
     * 设置刷新和加载更多的接口
     */
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        // Takes effect at once, because both callbacks look up this field when the event fires.
        mOnRefreshLoadMoreListener = listener;
    }

    /**
     * 加载成功之后的回调
     *
     * @param mDataList      加载之后的数据
     * @param recyclerView   RecycView控件
     * @param refreshLayout  刷新控件
     * @param mAdapter       适配器
     * @param <T>
     */
    private <T> void onRefresh(ArrayList<T> mDataList, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
                               BaseQuickAdapter mAdapter) {
    }


    /**
     * Callbacks for the two user gestures; each one receives the manager that raised it.
     */
    public interface OnRefreshLoadMoreListener {
        void onRefresh(RecyclerViewManager manager);

        void onLoadMore(RecyclerViewManager manager);
    }

}
