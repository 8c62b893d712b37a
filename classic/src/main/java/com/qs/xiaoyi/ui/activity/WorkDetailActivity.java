/*
 * Lists the homework reviews that WorkDetailPresenter returns and routes taps to two follow-up
 * screens. The list is fetched with the token on every onResume and on swipe-to-refresh. The
 * presenter delivers results to showWorkDetail, which refills mList in place, toggles the empty
 * label and notifies the adapter. Tapping an item opens WorkReplyDetailActivity. Tapping reply
 * goes through the presenter's permission check, and toWorkReply opens WorkReplyActivity for a
 * given position.
 */
package com.qs.xiaoyi.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.model.bean.WorkDetailBean;
import com.qs.xiaoyi.model.contract.WorkDetailContract;
import com.qs.xiaoyi.presenter.WorkDetailPresenter;
import com.qs.xiaoyi.ui.adapter.WorkDetailAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class WorkDetailActivity extends BaseActivity<WorkDetailPresenter> implements WorkDetailContract.View {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    WorkDetailAdapter mWorkDetailAdapter;
    List<WorkDetailBean.ClassWorkReviewListEntity> mList;
    LinearLayoutManager mLayoutManager;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_detail;
    }

    @Override
    protected void initData() {

        mTvTitle.setText("作业情况");

        mIvBack.setOnClickListener(v -> finish());

        mList = new ArrayList<>();
        // After this point mList is only changed in place: showWorkDetail clears and refills this
        // same instance before notifying the adapter, so it must not be reassigned.
        mWorkDetailAdapter = new WorkDetailAdapter(mContext, mList);

        // The whole entry is passed as a Serializable under "work" inside a bundle stored as
        // "workBundle"; WorkReplyDetailActivity reads the review id and student name as "id" and "name".
        mWorkDetailAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(this,WorkReplyDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("work",mList.get(position));
            intent.putExtra("workBundle", bundle);
            intent.putExtra("id", mList.get(position).getClassWorkReviewId());
            intent.putExtra("name", mList.get(position).getStudent().getStudentName());
            startActivity(intent);
        });



        // A new RxPermissions for this activity is created on each tap and handed to the presenter
        // together with the tapped position.
        mWorkDetailAdapter.setOnReplyClickListener(position -> mPresenter.checkPermissions(new RxPermissions(this),position));

        mLayoutManager = new LinearLayoutManager(mContext);
        mRv.setLayoutManager(mLayoutManager);
        mRv.setAdapter(mWorkDetailAdapter);

        // Pull-to-refresh reuses the same fetch. The spinner is stopped again in showWorkDetail or
        // showErrorMsg.
        mSwipeRefresh.setOnRefreshListener(() -> mPresenter.getWorkDetail(token));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here, not in initData, reloads the list each time the user returns from a
        // screen opened from this one.
        mPresenter.getWorkDetail(token);
    }



    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showWorkDetail(List<WorkDetailBean.ClassWorkReviewListEntity> list) {

        // Without this, a pull-to-refresh would leave the spinner running after the result
        // arrives.
        if (mSwipeRefresh.isRefreshing())
            mSwipeRefresh.setRefreshing(false);

        // Clearing first means a null or empty result shows no stale rows, only the empty label.
        mList.clear();

        if (list == null || list.size() == 0) {
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvEmpty.setVisibility(View.GONE);
            mList.addAll(list);
        }

        mWorkDetailAdapter.notifyDataSetChanged();


    }

    @Override
    public void showErrorMsg(String msg) {
        if (mSwipeRefresh.isRefreshing())
            mSwipeRefresh.setRefreshing(false);
        // The refresh spinner is stopped before the base class reports the message.
        super.showErrorMsg(msg);
    }

    @Override
    public void toWorkReply(int position) {
        Intent intent = new Intent(mContext,WorkReplyActivity.class);
        // These keys, classWorkReviewId and studentName, differ from the id/name pair sent to
        // WorkReplyDetailActivity. WorkReplyActivity reads them in initData.
        intent.putExtra("classWorkReviewId",mList.get(position).getClassWorkReviewId());
        intent.putExtra("studentName",mList.get(position).getStudent().getStudentName());
        startActivity(intent);
    }
}
