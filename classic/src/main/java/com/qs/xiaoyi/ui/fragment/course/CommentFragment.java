/*
 * Shows a paged, pull-to-refresh list of teacher comments for the class from the hosting
 * CourseActivity and opens a detail screen for a tapped row. The comment button asks the presenter
 * for a check result, and showCheckComment passes that result's subject, class-hour id and class
 * id to AddCommentActivity. Paging works like the attendance list: pageIndex and mLoadingMore are
 * set before a request and settled in showCommentList or showErrorMsg, and refresh reloads page 1.
 */
package com.qs.xiaoyi.ui.fragment.course;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragment;
import com.qs.xiaoyi.model.bean.CheckCommentBean;
import com.qs.xiaoyi.model.bean.TeacherCommentListBean;
import com.qs.xiaoyi.model.contract.CommentContract;
import com.qs.xiaoyi.presenter.CommentPresenter;
import com.qs.xiaoyi.ui.activity.AddCommentActivity;
import com.qs.xiaoyi.ui.activity.CommentDetailActivity;
import com.qs.xiaoyi.ui.activity.CourseActivity;
import com.qs.xiaoyi.ui.adapter.CommentAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends BaseFragment<CommentPresenter> implements CommentContract.View {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.tv_comment)
    TextView mTvComment;

    CommentAdapter mAdapter;
    List<TeacherCommentListBean.ListEntity> mList;
    LinearLayoutManager mLayoutManager;
    /**
     * Page of the latest request; page 1 replaces mList and higher pages append.
     */
    int pageIndex = 1;
    /**
     * Skips the first bottom check until a scroll event away from the bottom, or one during a
     * refresh, clears it.
     */
    boolean mIsFirstTouchBottom = true;
    /**
     * True while a next-page request is running, so a failure can step pageIndex back.
     */
    boolean mLoadingMore = false;
    int classId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before initData, so classId is ready for the first request; the cast requires a
        // CourseActivity host.
        classId = ((CourseActivity) context).getClassId();

    }

    @Override
    protected void initData() {
        mTvComment.setOnClickListener(view -> {
            mPresenter.checkComment(token, classId);
        });
        initRv();
    }

    /**
     * 初始化列表
     */
    private void initRv() {
        mList = new ArrayList<>();
        mAdapter = new CommentAdapter(mContext, mList);
        mLayoutManager = new LinearLayoutManager(mContext);
        mRv.setLayoutManager(mLayoutManager);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(mContext, CommentDetailActivity.class);
            // Passes the id of the tapped row, read from mList at the adapter position.
            intent.putExtra("commentId", mList.get(position).getTeacherCommentId());
            mContext.startActivity(intent);
        });
        mSwipeRefresh.setOnRefreshListener(() -> {
            pageIndex = 1;
            mPresenter.getCommentList(token, pageIndex, classId);
        });
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With 20 items and last fully visible index 19, 19 + 1 >= 20, so the list counts
                // as at the bottom.
                boolean isBottom = mLayoutManager.findLastCompletelyVisibleItemPosition() + 1 >= mAdapter.getItemCount();
                if (!mSwipeRefresh.isRefreshing() && isBottom) {
                    if (!mIsFirstTouchBottom) {
                        mSwipeRefresh.setRefreshing(true);
                        // pageIndex is incremented before the call and restored in showErrorMsg if
                        // the request fails.
                        mLoadingMore = true;
                        mPresenter.getCommentList(token, ++pageIndex, classId);
                    }
                } else {
                    mIsFirstTouchBottom = false;
                }
            }
        });
        // The spinner for the first load also blocks scroll paging until a callback turns it off.
        if (!mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(true);
        }
        mPresenter.getCommentList(token, 1, classId);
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
    public void showCommentList(List<TeacherCommentListBean.ListEntity> list) {
        mLoadingMore = false;
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        // Clearing only on page 1 lets a refresh replace the rows while scroll pages extend them.
        if (pageIndex == 1) {
            mList.clear();
        }
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void showCheckComment(CheckCommentBean checkCommentBean) {
        Intent intent = new Intent(mContext, AddCommentActivity.class);
        // The extras come from the check result, not from this fragment's classId.
        intent.putExtra("subject", checkCommentBean.getMainSubject());
        intent.putExtra("classHourId", checkCommentBean.getClassHourId());
        intent.putExtra("classId", checkCommentBean.getClassId());
        mContext.startActivity(intent);
    }

    @Override
    public void refresh() {
        // Routes the message through showErrorMsg, which also stops the spinner and, if a
        // next-page load was pending, steps pageIndex back before the reset below.
        showErrorMsg("发送成功");
        // pageIndex is reset, so the page 1 results replace the list.
        pageIndex = 1;
        mPresenter.getCommentList(token, 1, classId);
    }

    @Override
    public void showErrorMsg(String msg) {
        if (mLoadingMore) {
            mLoadingMore = false;
            // Undoes the ++pageIndex from onScrolled so the failed page is requested again on the
            // next bottom scroll; for example, a failed page 2 sets pageIndex back to 1.
            pageIndex--;
        }
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        super.showErrorMsg(msg);
    }
}
