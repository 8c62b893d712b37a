/*
 * Lets the user pick at most three assistant subjects from a list fetched through the presenter,
 * which pull-to-refresh reloads. Names passed in the "assistSubject" extra, separated by "、", are
 * matched against each loaded list and preselected. The selection lives in mPositionSet as indexes
 * into mList and is mirrored by each entry's show flag for the adapter; addOrRemove changes both
 * together. Saving joins the selected type ids and posts them on RxBus as a MsgEvent with code 3.
 */
package com.qs.xiaoyi.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.qs.xiaoyi.ui.adapter.AssistSubjectAdapter;
import com.qs.xiaoyi.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SelectAssistSubjectActivity extends BaseActivity<SelectMainSubjectPresenter> implements SelectMainSubjectContract.View {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    AssistSubjectAdapter mAssistSubjectAdapter;
    List<SubjectListBean.ListEntity> mList;
    LinearLayoutManager mLayoutManager;
    /**
     * Indexes into mList of the selected rows; its size stays at three or fewer.
     */
    HashSet<Integer> mPositionSet;
    /**
     * Each id is appended followed by a comma, so ids 5 and 8 give "5,8,". The order follows
     * HashSet iteration, not list order.
     */
    private String typeIds = "";
    private String[] assistSubject;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_subject;
    }

    @Override
    protected void initData() {

        if (getIntent().getStringExtra("assistSubject") != null && !getIntent().getStringExtra("assistSubject").equals("")) {
            assistSubject = getIntent().getStringExtra("assistSubject").split("、");
        }

        mIvBack.setOnClickListener(view -> finish());
        mPositionSet = new HashSet<>();
        mTvTitle.setText("辅助科目");
        mTvRight.setText("保存");
        mTvRight.setOnClickListener(view -> {

            // At least one row must be selected; otherwise only a toast is shown and the screen
            // stays open.
            if (mPositionSet.size() > 0) {
                for (int i : mPositionSet) {
                    typeIds = typeIds + mList.get(i).getTypeId() + ",";
                }
                finish();
                RxBus.getDefault().post(new MsgEvent(typeIds, 3));
            } else {
                ToastUtil.shortShow("请选择辅助科目");
            }

        });
        mList = new ArrayList<>();
        mAssistSubjectAdapter = new AssistSubjectAdapter(mContext, mList);
        mAssistSubjectAdapter.setOnItemViewClickListener(position -> addOrRemove(position));
        mLayoutManager = new LinearLayoutManager(mContext);
        mRv.setLayoutManager(mLayoutManager);
        mRv.setAdapter(mAssistSubjectAdapter);

        // The refresh and the first load both pass the inherited token field.
        mSwipeRefresh.setOnRefreshListener(() -> mPresenter.getAssistantSubjectList(token));
        mPresenter.getAssistantSubjectList(token);
    }

    /**
     * Toggles one row. A selected index is removed and its flag cleared. An unselected one is
     * added only while fewer than three are chosen; otherwise a toast is shown and nothing
     * changes.
     */
    private void addOrRemove(int position) {
        if (mPositionSet.contains(position)) {
            mPositionSet.remove(position);
            mList.get(position).setShow(false);
        } else {
            if (mPositionSet.size() == 3) {
                ToastUtil.shortShow("不要太贪心哦，最多选择3个哦");
                return;
            }
            mList.get(position).setShow(true);
            mPositionSet.add(position);
        }
        mAssistSubjectAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSubjectList(List<SubjectListBean.ListEntity> list) {
        if (mSwipeRefresh.isRefreshing()) mSwipeRefresh.setRefreshing(false);
        // The positions in mPositionSet refer to indexes in mList, so they are cleared when the
        // list is replaced.
        mList.clear();
        mPositionSet.clear();
        mList.addAll(list);

        // Preselection goes through addOrRemove, so the cap applies and a fourth matching name
        // only brings up the toast. A name listed twice in the extra turns its row on and then off
        // again.
        for (int i = 0; i < list.size(); i++) {
            if (assistSubject != null) {
                for (int j = 0; j < assistSubject.length; j++) {
                    if (list.get(i).getTypeName().equals(assistSubject[j])) {
                        addOrRemove(i);
                    }
                }
            }

        }

        // Redraws even when no name matched, since only addOrRemove notifies otherwise.
        mAssistSubjectAdapter.notifyDataSetChanged();
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // Stops the spinner on failure too, so a failed refresh does not leave it spinning.
        if (mSwipeRefresh.isRefreshing()) mSwipeRefresh.setRefreshing(false);
    }
}
