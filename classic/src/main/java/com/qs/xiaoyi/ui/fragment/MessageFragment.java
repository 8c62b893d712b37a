/*
 * Shows a paged list of homework review entries, plus a header row that opens the work-detail
 * screen and carries a red-dot marker. Loading goes through the injected presenter, and results
 * come back through showWorkCommentList, showErrorMsg and showPoint. Those callbacks share
 * pageIndex, mIsLoadingMore and the swipe spinner with the listeners. Pull-to-refresh and onResume
 * request page 1, which replaces the list. Scrolling to the bottom requests the next page, which
 * is appended. Tapping an entry opens MessageDetailActivity with the entry's id and a status of 0
 * or 1.
 */
package com.qs.xiaoyi.ui.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseAdapter;
import com.qs.xiaoyi.base.BaseFragment;
import com.qs.xiaoyi.model.bean.NewsListBean;
import com.qs.xiaoyi.model.bean.WorkDetailBean;
import com.qs.xiaoyi.model.contract.MessageContract;
import com.qs.xiaoyi.presenter.MessagePresenter;
import com.qs.xiaoyi.ui.activity.MessageDetailActivity;
import com.qs.xiaoyi.ui.activity.WorkDetailActivity;
import com.qs.xiaoyi.ui.adapter.MessageAdapter;
import com.qs.xiaoyi.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息 Fragment
 */

public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;  //返回按钮
    @BindView(R.id.tv_title)
    TextView mTvTitle;  //标题
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.ll_work_detail)
    LinearLayout mWorkDetail;   //作业详情
    @BindView(R.id.tv_point)
    TextView mTvPoint;  //小红点


    /**
     * Built on mList; showWorkCommentList changes mList and then calls notifyDataSetChanged to
     * redraw.
     */
    MessageAdapter mMessageAdapter;
    List<WorkDetailBean.ClassWorkReviewListEntity> mList;
    LinearLayoutManager mLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void injectFragment() {
        getFragmentComponent().inject(this);
    }

    /**
     * Page most recently requested; while it is 1, the next successful result clears mList before
     * adding.
     */
    int pageIndex = 1;
    /**
     * Stays true until an onScrolled call finds the list refreshing or away from its bottom; while
     * it is true, reaching the bottom loads nothing.
     */
    boolean mIsFirstTouchBottom = true;
    /**
     * True only while a next-page request is pending, so that showErrorMsg knows to undo the page
     * increment.
     */
    boolean mIsLoadingMore = false;

    @Override
    protected void initData() {
        mIvBack.setVisibility(View.GONE);
        mTvTitle.setText("消息");

        mList = new ArrayList<>();
        // The dot is hidden locally before WorkDetailActivity opens; a later showPoint call from
        // onResume can make it visible again.
        mWorkDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mTvPoint.setVisibility(View.GONE);  //点击后小红点就消失

                mContext.startActivity(new Intent(mContext, WorkDetailActivity.class));
            }
        });
        mMessageAdapter = new MessageAdapter(mContext, mList);
        // Review state 0 sends status 0, and any other state sends status 1; both pass the entry's
        // review id under "id".
        mMessageAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                //判断该作业是否已批改
                if(mList.get(position).getClassWorkReviewState() == 0) {
                    //跳到未批改的详情界面
                    Intent intent = new Intent(mContext, MessageDetailActivity.class);
                    intent.putExtra("id", mList.get(position).getClassWorkReviewId());
                    intent.putExtra("status", 0);
                    mContext.startActivity(intent);
                } else {
                    //跳到可以重新编辑的详情界面
                    Intent intent = new Intent(mContext, MessageDetailActivity.class);
                    intent.putExtra("id", mList.get(position).getClassWorkReviewId());
                    intent.putExtra("status", 1);
                    mContext.startActivity(intent);
                }
            }
        });

        mLayoutManager = new LinearLayoutManager(mContext);
        mRv.setLayoutManager(mLayoutManager);
        mRv.setAdapter(mMessageAdapter);

        // Re-reads the token from preferences on each pull, then resets to page 1 so the result
        // replaces the list.
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                token = SharePreferencesUtils.getString(mContext, "token", "");
                pageIndex = 1;
                mPresenter.getWorkCommentList(token, pageIndex);
            }
        });
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //最后一项完全可见时加载下一页
                boolean isBottom = mLayoutManager.findLastCompletelyVisibleItemPosition() + 1
                        >= mMessageAdapter.getItemCount();
                // Example: with 10 items and position 9 fully visible, 9 + 1 >= 10 counts as the
                // bottom. An empty list gives -1 + 1 >= 0, which also counts.
                if (!mSwipeRefresh.isRefreshing() && isBottom) {
                    if (!mIsFirstTouchBottom) {
                        // The spinner also blocks repeat loads, because the isRefreshing check
                        // above stays true until a callback turns it off.
                        mSwipeRefresh.setRefreshing(true);
                        // Pre-increment so the stored page matches the one requested; a failed
                        // request rolls pageIndex back.
                        mIsLoadingMore = true;
                        mPresenter.getWorkCommentList(token, ++pageIndex);
                    }
                } else {
                    mIsFirstTouchBottom = false;
                }
            }
        });
        // The first load uses the token field as it stands, without reading preferences.
        mPresenter.getWorkCommentList(token, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the fragment reloads page 1, which replaces the whole list, and asks the
        // message list whether the red dot of 作业情况 shows.
        pageIndex = 1;
        mPresenter.getWorkCommentList(token, 1);
        mPresenter.getMessageList(token, 1);
    }

    @Override
    public void showMessageList(List<NewsListBean.ListEntity> list) {

    }

    /**
     * Clears mIsLoadingMore and stops the spinner before merging. Example: with pageIndex 2, the
     * entries are appended after the page-1 entries already in mList.
     */
    @Override
    public void showWorkCommentList(List<WorkDetailBean.ClassWorkReviewListEntity> list) {
        mIsLoadingMore = false;
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        if (pageIndex == 1) mList.clear();
        mList.addAll(list);
        mMessageAdapter.notifyDataSetChanged();
    }

    /**
     * Example: if a request for page 3 fails, pageIndex goes back to 2, so the next bottom scroll
     * asks for page 3 again. Failures while not loading more leave pageIndex as it is.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (mIsLoadingMore) {
            mIsLoadingMore = false;
            pageIndex--;
        }
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        super.showErrorMsg(msg);
    }

    /**
     * Only a size of exactly 1 shows the dot; 0, or 2 and above, hides it.
     */
    @Override
    public void showPoint(int size) {
        if (size == 1) {
            mTvPoint.setVisibility(View.VISIBLE);  //有未读消息显示小红点
        } else {
            mTvPoint.setVisibility(View.GONE);  //如果以读则不显示
        }
    }
}
