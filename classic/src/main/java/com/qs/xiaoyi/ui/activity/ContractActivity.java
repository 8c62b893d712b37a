/*
 * Lets the user pick students from an alphabetically indexed list and hands the picks back over
 * RxBus. initData sets up the header and requests the list for the class hour id passed in the
 * intent. The presenter answers through showStudentList, which refills mList, the one list object
 * shared by the adapter, the sticky section decoration and the index bar. Selected rows are kept
 * as mList positions in positionSet, which row taps and the select-all checkbox change and the
 * confirm button reads before it posts the ids and names and closes the screen.
 */
package com.qs.xiaoyi.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.component.RxBus;
import com.qs.xiaoyi.model.bean.FindStudentBean;
import com.qs.xiaoyi.model.contract.ContactContract;
import com.qs.xiaoyi.model.event.MsgEvent;
import com.qs.xiaoyi.presenter.ContractPresenter;
import com.qs.xiaoyi.ui.adapter.ContractAdapter;
import com.qs.xiaoyi.ui.widget.indexbar.DividerItemDecoration;
import com.qs.xiaoyi.ui.widget.indexbar.IndexBar;
import com.qs.xiaoyi.ui.widget.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ContractActivity extends BaseActivity<ContractPresenter> implements ContactContract.View {

    private static final String TAG = "zxt";
    private RecyclerView mRv;
    private List<FindStudentBean.StudentListEntity> mList = new ArrayList<>();
    private TextView mTvSideBarHint;
    private IndexBar mIndexBar;
    private SuspensionDecoration mDecoration;
    private static final String INDEX_STRING_TOP = "↑";
    private ContractAdapter mContractAdapter;
    private LinearLayoutManager mManager;
    /**
     * Positions in mList of the selected students; because it is a set, toggling the same row
     * twice leaves it unselected.
     */
    private HashSet<Integer> positionSet = new HashSet<>();
    private String ids = "";
    private String names = "";
    int classHourId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract;
    }

    @Override
    protected void initData() {
        // Defaults to 0 when the caller passed no class hour id.
        classHourId = getIntent().getIntExtra("classHourId", 0);
        //隐藏返回按钮
        findViewById(R.id.iv_back).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_title)).setText("选择联系人");
        CheckBox cb = (CheckBox) findViewById(R.id.tv_all);
        cb.setText("全选");
        // A click on a CheckBox toggles its checked state before its click listener runs, so the
        // listener installed here for the new state handles that same click: becoming checked
        // selects every row, becoming unchecked clears them all.
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cb.setText("取消");
                cb.setOnClickListener(v -> {
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setChecked(true);
                        positionSet.add(i);
                    }
                    mContractAdapter.notifyDataSetChanged();
                });
            } else {
                cb.setText("全选");
                cb.setOnClickListener(v -> {
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setChecked(false);
                        positionSet.remove(i);
                    }
                    mContractAdapter.notifyDataSetChanged();
                });
            }
        });
        ((TextView) findViewById(R.id.tv_right)).setText("确定");
        // Joins the selected students with commas, e.g. rows with ids 11 and 13 give "11,13," and
        // then "11,13" once the trailing comma is cut; order follows the set's iteration, not tap
        // order.
        findViewById(R.id.tv_right).setOnClickListener(v -> {
            Iterator<Integer> iterator = positionSet.iterator();
            while (iterator.hasNext()) {
                Integer i = iterator.next();
                ids += mList.get(i).getStudentId() + ",";
                names += mList.get(i).getStudentName() + ",";
            }
            // With nothing selected no event is posted and the screen just closes.
            if (!ids.equals("") && !names.equals("")){
                ids = ids.substring(0,ids.length() - 1);
                names = names.substring(0, names.length() - 1);
                // Ids and names go out as two separate events, tagged 7 and 8.
                RxBus.getDefault().post(new MsgEvent(ids,7));
                RxBus.getDefault().post(new MsgEvent(names, 8));
            }
            finish();
        });
        initRv();
    }

    /**
     * 初始化列表相关
     */
    private void initRv() {
        mRv = (RecyclerView) findViewById(R.id.rv);
        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));
        // mList is passed by reference, so later in-place refills of that list are what the
        // adapter shows.
        mContractAdapter = new ContractAdapter(mContext, mList);
        mContractAdapter.setOnSelectedListener(pos -> addOrRemove(pos));
        mRv.setAdapter(mContractAdapter);


        mRv.addItemDecoration(mDecoration = new SuspensionDecoration(this, mList));
        //如果add两个，那么按照先后顺序，依次渲染。
        //1 为纵向列表分割线
        mRv.addItemDecoration(new DividerItemDecoration(this, 1));
        //设置右边索引栏
        mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);
        mIndexBar = (IndexBar) findViewById(R.id.indexBar);
        mIndexBar.setmPressedShowTextView(mTvSideBarHint)
                .setNeedRealIndex(false)
                .setmLayoutManager(mManager);
        // Requested only after the adapter, decoration and index bar exist, since the reply
        // reaches initData(List), which updates all three.
        mPresenter.findStudent(token, classHourId);
    }

    /**
     * 添加或移除选中项
     *
     * @param position 要添加或移除的项标
     */
    private void addOrRemove(int position) {
        // The adapter calls this with a row position each time that row's selection is toggled.
        if (positionSet.contains(position)) {
            positionSet.remove(position);
        } else {
            positionSet.add(position);
        }
    }

    @Override
    public void showStudentList(List<FindStudentBean.StudentListEntity> studentEntityList) {
        initData(studentEntityList);
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    private void initData(List<FindStudentBean.StudentListEntity> studentEntityList) {
        // Cleared and refilled in place rather than replaced, so the reference held by the adapter
        // and decoration stays valid.
        mList.clear();
        mList.addAll(studentEntityList);
        if (!studentEntityList.isEmpty()) {
            Log.d("list", studentEntityList.get(0).getStudentName());
        }
        mContractAdapter.setDatas(mList);
        mContractAdapter.notifyDataSetChanged();
        mIndexBar.setmSourceDatas(mList)
                .invalidate();
        mDecoration.setmDatas(mList);
    }
}
