/*
 * Lists a class's homework page by page, opens ClassWorkDetailActivity for a tapped item, and lets
 * the user start adding homework. The add button asks the presenter to check first, and its
 * showCheck answer supplies the subject, class hour and class id passed to AddWorkActivity. One
 * pageIndex drives paging: pull-to-refresh and refresh() reset it to 1, a bottom hit raises it,
 * showWorkList replaces or appends by it, and showErrorMsg undoes the raise when mIsLoadingMore
 * marks a next page in flight.
 */
package com.qs.xiaoyi.ui.fragment.course;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragment;
import com.qs.xiaoyi.model.bean.CheckAddBean;
import com.qs.xiaoyi.model.bean.ClassWorkListBean;
import com.qs.xiaoyi.model.contract.WorkContract;
import com.qs.xiaoyi.presenter.WorkPresenter;
import com.qs.xiaoyi.ui.activity.AddWorkActivity;
import com.qs.xiaoyi.ui.activity.ClassWorkDetailActivity;
import com.qs.xiaoyi.ui.activity.CourseActivity;
import com.qs.xiaoyi.ui.adapter.WorkAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级作业
 */
public class WorkFragment extends BaseFragment<WorkPresenter> implements WorkContract.View {
    LinearLayoutManager mLayoutManager;
    WorkAdapter mAdapter;
    List<ClassWorkListBean.ListEntity> mList;
    int pageIndex = 1;
    int classId;
    /**
     * Turns false on the first scroll callback that finds the list refreshing or not at the
     * bottom; until then a bottom hit sends no request.
     */
    boolean mIsFirstTouchBottom = true;
    /**
     * True only while a next-page request is outstanding, so showErrorMsg rolls pageIndex back for
     * that case and not for a failed first load or refresh.
     */
    boolean mIsLoadingMore = false;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.tv_add)
    TextView mTvAdd;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        classId = ((CourseActivity) context).getClassId();
    }

    @Override
    protected void initData() {
        mTvAdd.setOnClickListener(v -> mPresenter.checkAdd(token, classId));

        mList = new ArrayList<>();
        mAdapter = new WorkAdapter(mContext, mList);
        mLayoutManager = new LinearLayoutManager(mContext);
        mRv.setLayoutManager(mLayoutManager);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(position -> {
            Intent it = new Intent(mContext, ClassWorkDetailActivity.class);
            it.putExtra("classworkId", mList.get(position).getClassWorkId());
            mContext.startActivity(it);
        });

        mSwipeRefresh.setOnRefreshListener(() -> {
            pageIndex = 1;
            mPresenter.getWorkList(token, pageIndex, classId);
        });

        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {//刷新加载更多
                // Last fully visible position plus one against the item count: 20 items with row
                // 19 shown counts as the bottom.
                boolean isBottom = mLayoutManager.findLastCompletelyVisibleItemPosition() + 1 >= mAdapter.getItemCount();
                if (!mSwipeRefresh.isRefreshing() && isBottom) {//不是下拉刷新，并且滑到最后一条
                    if (!mIsFirstTouchBottom) {
                        mSwipeRefresh.setRefreshing(true);
                        // The page index increases before the request, and a failure rolls it back.
                        mIsLoadingMore = true;
                        mPresenter.getWorkList(token, ++pageIndex, classId);
                    }
                } else {
                    mIsFirstTouchBottom = false;
                }
            }
        });

        if (!mSwipeRefresh.isRefreshing())
            mSwipeRefresh.setRefreshing(true);
        mPresenter.getWorkList(token, 1, classId);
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
    public void showWorkList(List<ClassWorkListBean.ListEntity> list) {
        // Any response ends the load-more state, so a later error cannot roll the page back a
        // second time.
        mIsLoadingMore = false;
        if (mSwipeRefresh.isRefreshing())
            mSwipeRefresh.setRefreshing(false);
        // Page 1 clears old rows first; later pages are appended after what is shown.
        if (pageIndex == 1)
            mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCheck(CheckAddBean checkAddBean) {
        //填写作业
        Intent it = new Intent(mContext, AddWorkActivity.class);
        it.putExtra("subject", checkAddBean.getMainSubject());
        it.putExtra("classHourId", checkAddBean.getClassHourId());
        it.putExtra("classId", checkAddBean.getClassId());
        mContext.startActivity(it);
    }

    @Override
    public void refresh() {
        // Reuses showErrorMsg to show the message; it also stops the spinner and undoes a pending
        // next-page increment before the list reloads from page 1.
        showErrorMsg("添加成功");

        //刷新列表
        pageIndex = 1;
        mPresenter.getWorkList(token, pageIndex, classId);

    }

    @Override
    public void showErrorMsg(String msg) {
        if (mIsLoadingMore) {
            mIsLoadingMore = false;
            // At page 2 a bottom hit requests page 3; if that fails this returns pageIndex to 2,
            // so the next bottom hit asks for page 3 again.
            pageIndex--;
        }
        if (mSwipeRefresh.isRefreshing())
            mSwipeRefresh.setRefreshing(false);
        super.showErrorMsg(msg);
    }
}
