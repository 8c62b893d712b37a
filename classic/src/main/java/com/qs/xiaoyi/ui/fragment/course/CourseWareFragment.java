/*
 * Shows a paged courseware list for the class id read from the host CourseActivity, and opens
 * VideoActivity with the tapped item's details. initData wires the list, pull-to-refresh and a
 * scroll listener, then asks the presenter for page 1, which answers through showCoursewareList or
 * showErrorMsg. pageIndex is shared by these paths: refresh resets it, a bottom hit raises it, and
 * the callbacks read it to replace or append and to undo a failed page. The swipe spinner doubles
 * as a busy flag that blocks extra page requests.
 */
package com.qs.xiaoyi.ui.fragment.course;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragment;
import com.qs.xiaoyi.model.bean.CoursewareBean;
import com.qs.xiaoyi.model.contract.CoursewareContract;
import com.qs.xiaoyi.presenter.CoursewarePrensenter;
import com.qs.xiaoyi.ui.activity.CourseActivity;
import com.qs.xiaoyi.ui.activity.VideoActivity;
import com.qs.xiaoyi.ui.adapter.CoursewareAdapter;
import com.qs.xiaoyi.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseWareFragment extends BaseFragment<CoursewarePrensenter> implements CoursewareContract.View {
    LinearLayoutManager mLayoutManager;
    CoursewareAdapter mAdapter;
    /**
     * Backing list the adapter was built on; it is changed in place, so it must not be replaced
     * after initData.
     */
    List<CoursewareBean.ListEntity> mList;

    int classId;
    int pageIndex = 1;
    /**
     * Stays true until a scroll callback sees the list refreshing or not at the bottom, so
     * callbacks during the first layout cannot start a page request.
     */
    boolean mIsFirstTouchBottom = true;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_courseware;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a CourseActivity; any other context makes this cast throw
        // ClassCastException.
        classId = ((CourseActivity) context).getClassId();
    }

    @Override
    protected void initData() {
        mList = new ArrayList<>();
        mAdapter = new CoursewareAdapter(mContext, mList);
        mLayoutManager = new LinearLayoutManager(mContext);
        mRv.setLayoutManager(mLayoutManager);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(position -> {//切换课程
            Intent it = new Intent(mContext, VideoActivity.class);
            it.putExtra("id", mList.get(position).getClassCoursewareId());
            it.putExtra("title", mList.get(position).getClassCoursewareName());
            it.putExtra("teacher", mList.get(position).getClassCoursewareSpeaker());
            it.putExtra("content", mList.get(position).getClassCoursewareContext());
            it.putExtra("number", mList.get(position).getClassCoursewareClick());
            mContext.startActivity(it);
        });

        mSwipeRefresh.setOnRefreshListener(() -> {
            // Refresh re-reads the stored token before asking for page 1 again.
            token = SharePreferencesUtils.getString(mContext, "token", "");//先获取token
            pageIndex = 1;
            mPresenter.getCoursewareList(token, classId, pageIndex);
        });

        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {//刷新加载更多
                // With 10 items and item 9 fully shown, 9 + 1 >= 10 is true; an empty list gives
                // -1 + 1 >= 0, which also counts as the bottom.
                boolean isBottom = mLayoutManager.findLastCompletelyVisibleItemPosition() + 1 >= mAdapter.getItemCount();
                if (!mSwipeRefresh.isRefreshing() && isBottom) {//不是下拉刷新，并且滑到最后一条
                    if (!mIsFirstTouchBottom) {
                        // Turning the spinner on first makes later scroll callbacks fail the
                        // isRefreshing test, so only one page request goes out until a response
                        // turns it off.
                        mSwipeRefresh.setRefreshing(true);
                        // The page index is raised before the request; showErrorMsg steps it back
                        // if the request fails.
                        mPresenter.getCoursewareList(token, classId, ++pageIndex);
                    }
                } else {
                    mIsFirstTouchBottom = false;
                }
            }
        });

        if (!mSwipeRefresh.isRefreshing())
            mSwipeRefresh.setRefreshing(true);
        mPresenter.getCoursewareList(token, classId, 1);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void injectFragment() {
        getFragmentComponent().inject(this);
    }


    @Override
    public void showCoursewareList(List<CoursewareBean.ListEntity> list) {
        if (mSwipeRefresh.isRefreshing())
            mSwipeRefresh.setRefreshing(false);

        // Page 1 replaces the content and later pages append; page 2 after a first page of 10 rows
        // adds its rows after those 10.
        if (pageIndex == 1)
            mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String msg) {
        if (mSwipeRefresh.isRefreshing())
            mSwipeRefresh.setRefreshing(false);
        // A failed next page is requested again on the next bottom hit.
        if (pageIndex > 1)
            pageIndex--;
        super.showErrorMsg(msg);
    }
}
