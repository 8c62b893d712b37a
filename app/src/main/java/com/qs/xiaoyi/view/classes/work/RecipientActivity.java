/*
 * Lets the user pick recipient students for a class and lesson and hands the choice back.
 * doBusiness loads the students, re-checks any passed in as SELECTED_DATA, drops those whose
 * period status is 1 and fills the adapter. Each StudentResponse carries its own checked flag, and
 * selectedListData holds the checked ones. Item taps, the select-all checkbox and its label keep
 * both in step and keep the checkbox state matching. The finish menu is enabled only while the
 * selection is non-empty; finishing posts selectedListData as a sticky EventBus event and closes
 * the screen.
 */
package com.qs.xiaoyi.view.classes.work;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.manager.EmptyManager;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.view.classes.student.StudentResponse;
import com.qs.xiaoyi.view.classes.work.adapter.RecipientAdapter;
import com.qs.xiaoyi.widget.LinearDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;

public class RecipientActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rv_content_list)
    RecyclerView mContentList;

    @BindView(R.id.tv_left)
    TextView mClassesName;

    @BindView(R.id.tv_toolbar_menu)
    TextView mMenu;

    @BindView(R.id.cb_all)
    CheckBox mCheckAll;

    @BindView(R.id.tv_cll)
    TextView mCheckAllText;

    private RecipientAdapter mAdapter;
    /**
     * Null until the first successful query; afterwards it holds only students whose period status
     * is not 1, in the order the adapter shows them, so adapter positions index it directly.
     */
    private List<StudentResponse> data;
    private View notDataView;
    /**
     * Selection passed in through SELECTED_DATA; when present it becomes the initial
     * selectedListData and changes how rejectAll clears flags.
     */
    private List<StudentResponse> historyData;
    public static String SELECTED_DATA = "SELECTED_DATA";
    /**
     * Both come from the extras and are sent with the students request.
     */
    private int classId, lesson;

    @Override
    public int bindLayout() {
        return R.layout.activity_recipient;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    /**
     * Checked students. Unchecking an item or restoring history replaces the list rather than
     * mutating it, so getSelectedListData returns whichever list is current.
     */
    private List<StudentResponse> selectedListData = new ArrayList<>();

    public List<StudentResponse> getSelectedListData() {
        return selectedListData;
    }

    /**
     * 全选
     */
    @OnClick(R.id.cb_all)
    void selectOrRejectAll() {
        // The checkbox has already toggled when its click arrives, so isChecked means the user has
        // just ticked it.
        if (mCheckAll.isChecked()) {
            selectAll();
        } else {
            rejectAll();
        }

        mAdapter.notifyDataSetChanged();

        observerSelectedDataSize();
    }

    /**
     * 全不选
     */
    private void rejectAll() {
        // With a history selection every loaded student is unflagged; otherwise only the flagged
        // ones in the selection list are. Either way the box is unticked and the selection
        // emptied.
        if (historyData != null && historyData.size() > 0) {
            for (StudentResponse bean : data) {
                bean.setStatus(false);
            }
        } else {
            for (StudentResponse bean : getSelectedListData()) {
                if (bean.isStatus()) bean.setStatus(false);
            }

        }

        mCheckAll.setChecked(false);
        selectedListData.clear();
    }

    /**
     * 全选
     */
    private void selectAll() {
        if (data == null) {
            mCheckAll.setChecked(false);
            return;
        }
        // When something is already chosen, only unflagged students are added, so none appear
        // twice. Example: with 5 loaded and 2 chosen, the loop adds 3 and the selection ends at 5,
        // which is what markSelectAll checks.
        if (getSelectedListData().size() > 0) {
            for (StudentResponse bean : data) {
                if (!bean.isStatus()) {
                    bean.setStatus(true);
                    selectedListData.add(bean);
                }
            }
        } else {
            for (StudentResponse bean : data) {
                bean.setStatus(true);
                selectedListData.add(bean);
            }
        }

        mCheckAll.setChecked(true);
    }

    /**
     * 全选
     */
    @OnClick(R.id.tv_cll)
    void selectOrRejectAllText() {

        // Clicking the label doesn't toggle the checkbox, so the test is reversed: an unticked box
        // means select all.
        if (!mCheckAll.isChecked()) {
            selectAll();
        } else {
            rejectAll();
        }

        mAdapter.notifyDataSetChanged();

        observerSelectedDataSize();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mMenu.setText(getResources().getString(R.string.finish));
        // Finish stays disabled until observerSelectedDataSize sees at least one selected student.
        mMenu.setEnabled(false);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mClassesName.setText(bundle.getString(WorkListFragment.CLASS_NAME));
            classId = bundle.getInt(WorkListFragment.CLASS_ID);
            lesson = bundle.getInt(WorkListFragment.LESSON);
            historyData = (List<StudentResponse>) bundle.getSerializable(SELECTED_DATA);
        }

        ToolbarManager.setToolBarCustomize(this, toolbar, getResources().getString(R.string.course_recipient), mMenu, v -> {
            // Posted sticky so that a subscriber registered after this screen finishes still
            // receives the list.
            EventBus.getDefault().postSticky(selectedListData);
            finish();
        });
        setRecyclerView();
    }

    private void observerSelectedDataSize() {
        // Observable.from emits each selected item and then completes synchronously, so
        // onCompleted sets the finish menu's state right away from the selection size.
        Observable.from(selectedListData).subscribe(new Observer<StudentResponse>() {
            @Override
            public void onCompleted() {
                if (selectedListData.size() > 0) mMenu.setEnabled(true);
                else mMenu.setEnabled(false);

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(StudentResponse bean) {

            }
        });

    }

    private void setRecyclerView() {
        mContentList.setLayoutManager(new LinearLayoutManager(getContext()));

        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        decoration.setDivider(ContextCompat.getDrawable(getContext(), R.drawable.decoration_live_divider));
        mContentList.addItemDecoration(decoration);

        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mContentList.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.empty_pld, "暂无数据");

        // data is still null here; queryData fills the adapter later with addData.
        mAdapter = new RecipientAdapter(data, getContext());
        mAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mContentList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            handlerSelect(position);
            observerSelectedDataSize();
        });

        // A tap on an item's child view toggles the student the same way as a tap on the row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            handlerSelect(position);
            observerSelectedDataSize();
        });
    }

    private void handlerSelect(int position) {
        // Selecting appends the student; unselecting rebuilds the selection from every flagged
        // student, so it follows data order. Example: with 3 students all chosen, tapping the
        // second clears its flag, the list is rebuilt with 2, and markSelectAll unticks the box.
        if (!data.get(position).isStatus()) {
            data.get(position).setStatus(true);
            selectedListData.add(data.get(position));
        } else if (data.get(position).isStatus()) {
            data.get(position).setStatus(false);
            List<StudentResponse> beans = new ArrayList<>();
            for (StudentResponse bean : data) {
                if (bean.isStatus()) {
                    beans.add(bean);
                }
            }

            selectedListData = beans;
        }

        markSelectAll();

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 标记全选
     */
    private void markSelectAll() {
        // The box is ticked only when the selection is as long as the loaded list; this compares
        // sizes, not members.
        if (data.size() == getSelectedListData().size()) {
            mCheckAll.setChecked(true);
        } else {
            mCheckAll.setChecked(false);
        }
    }

    @Override
    public void doBusiness() {
        queryData();
    }

    private void queryData() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().students(classId, lesson)
                .map(new HttpResultFunc<>()), new ProgressSubscriber<>(data -> {
            this.data = data;
            if (this.data != null && this.data.size() > 0) {

                // 已选的数据回显
                if (historyData != null && historyData.size() > 0) {
                    for (StudentResponse bean : this.data) {
                        // Only students whose period status is not 1 are restored, matched by
                        // student id against the history list.
                        if (bean.getPeriodStatus() != 1) {
                            for (StudentResponse bean1 : historyData) {
                                if (bean1.getStudentId() == bean.getStudentId()) bean.setStatus(true);
                            }
                        }
                    }
                    // The selection becomes the history list itself, not the matching objects from
                    // this response.
                    selectedListData = historyData;

                    markSelectAll();

                    observerSelectedDataSize();
                }

                // 上了课的屏蔽
                List<StudentResponse> temp = new ArrayList<>();
                // Students with period status 1 are left out of both data and the adapter.
                for (StudentResponse bean: data) {
                    if (bean.getPeriodStatus() != 1) {
                        temp.add(bean);
                    }
                }
                this.data = temp;

                mAdapter.addData(this.data);
                mAdapter.disableLoadMoreIfNotFullPage(mContentList);
            } else {
                // A null or empty response clears the list and shows the empty view.
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(notDataView);
            }

        }, getContext(), true));
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {

    }

}
