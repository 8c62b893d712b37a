/*
 * Shows a pull-to-refresh list of main teaching subjects and returns the chosen one to whoever
 * listens on RxBus. initData wires the back button, adapter, list and refresh gesture, then makes
 * the first request through the presenter. The presenter answers through showSubjectList or
 * showErrorMsg, and both stop the refresh spinner. mList is shared with the adapter, so updates
 * change it in place and then notify the adapter.
 */
package com.qs.xiaoyi.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.component.RxBus;
import com.qs.xiaoyi.model.bean.SubjectListBean;
import com.qs.xiaoyi.model.contract.SelectMainSubjectContract;
import com.qs.xiaoyi.model.event.MsgEvent;
import com.qs.xiaoyi.presenter.SelectMainSubjectPresenter;
import com.qs.xiaoyi.ui.adapter.MainSubjectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择主授科目
 */
public class SelectMainSubjectActivity extends BaseActivity<SelectMainSubjectPresenter> implements SelectMainSubjectContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView  mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh ;

    MainSubjectAdapter mMainSubjectAdapter;
    LinearLayoutManager mLayoutManager;
    List<SubjectListBean.ListEntity> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_subject;
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(SelectMainSubjectActivity.this);
    }

    @Override
    protected void initData() {
        mIvBack.setOnClickListener(v -> finish());
        mTvTitle.setText("主授课科目");

        // The adapter keeps this same list instance, so later refreshes must clear and refill it
        // rather than assign a new list.
        mList = new ArrayList<>();
        mMainSubjectAdapter = new MainSubjectAdapter(mContext, mList);

        // The click position indexes mList, which matches the adapter's rows because both use the
        // same list.
        mMainSubjectAdapter.setOnItemClickListener(position -> {
            finish();
            // The event carries the subject's typeId as a string with code 2; the screen is
            // already finishing when it is posted.
            RxBus.getDefault().post(new MsgEvent("" +mList.get(position).getTypeId(),2));
        });

        mLayoutManager = new LinearLayoutManager(mContext);
        mRv.setLayoutManager(mLayoutManager);
        mRv.setAdapter(mMainSubjectAdapter);

        // Pull-to-refresh repeats the initial request with the same token, so its result also
        // arrives in showSubjectList.
        mSwipeRefresh.setOnRefreshListener(() -> mPresenter.getSubjectList(token));
        mPresenter.getSubjectList(token);
    }

    @Override
    public void showSubjectList(List<SubjectListBean.ListEntity> list) {
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
        // Clearing first makes each response replace the list; an empty response leaves the list
        // showing no rows.
        mList.clear();
        mList.addAll(list);
        mMainSubjectAdapter.notifyDataSetChanged();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Without this the spinner would keep turning after a failed refresh.
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }
}
