/*
 * Attendance screen for one class and lesson, which loads the student list and posts sign-in,
 * leave or absence for chosen students. queryData fetches the students, and dataHandler groups
 * them into a flat row list with typed headers for the Attendance adapter. Students can be marked
 * one at a time by tapping a row's action button, or in multi mode by ticking rows and using the
 * bottom bar. The selection lives in the shared fields unprocessedData, selectedListData and
 * classIds. Each successful post goes through notifyStudentId, which regroups the rows and calls
 * resetStatus.
 */
package com.qs.xiaoyi.view.classes.attendance;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.inter.IPickerView;
import com.qs.xiaoyi.manager.EmptyManager;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.PickerViewTool;
import com.qs.xiaoyi.view.classes.ClassesInfoActivity;
import com.qs.xiaoyi.view.classes.ClassesResponse;
import com.qs.xiaoyi.view.classes.attendance.adapter.Attendance;
import com.qs.xiaoyi.view.classes.attendance.adapter.NormalMultipleEntity;
import com.qs.xiaoyi.widget.LinearDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤
 */
public class AttendanceActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_multi)
    Button mMulti;
    @BindView(R.id.tv_toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_toolbar_subtitle)
    TextView mToolbarSubtitle;
    @BindView(R.id.tv_toolbar_menu)
    TextView mToolbarMenu;
    @BindView(R.id.tv_attendance_title)
    TextView mAttendanceTitle;
    @BindView(R.id.tv_attendance_count)
    TextView mAttendanceCount;
    @BindView(R.id.ll_base_item)
    LinearLayout mHeader;
    @BindView(R.id.iv_toolbar_mark)
    ImageView mToolbarMark;
    @BindView(R.id.rv_content_list)
    RecyclerView mContentList;
    @BindView(R.id.ll_attendance_handler)
    LinearLayout mAttendanceHandler;
    @BindView(R.id.view_divide)
    View mDivide;
    /**
     * Adapter for the grouped rows; it starts with a null list and gets real rows through
     * setNewData in dataHandler.
     */
    private Attendance mAdapter;

    private List<NormalMultipleEntity> data;
    /**
     * Every student returned by the last query, processed or not; deselection rebuilds the
     * selection from this list.
     */
    private List<AttendanceResponse.StudentsBean> response = new ArrayList<>();
    /**
     * Students whose currentState is not 1, 2 or 3 and whose endStatus is not 1, in the same order
     * as the type-3 rows after the first header.
     */
    private List<AttendanceResponse.StudentsBean> unprocessedData;//未处理的数据（包括选中和未选中）
    private CheckBox mCheckAll;
    private TextView mCheckAllText;
    private Button mAbsence, mLeave, mSign;
    /**
     * True while multi-select mode is on; it decides which child-click listener
     * setAdapterSelectMode installs.
     */
    private boolean isMulti;
    /**
     * Set to a new list when multi mode starts and to null by resetStatus, so it is null outside
     * multi mode unless handlerSelect creates it.
     */
    private List<AttendanceResponse.StudentsBean> selectedListData; //选中等于处理的数据
    private int classId;//班级id
    /**
     * Holds student ids, not class ids; request.setStudentIds sends them with the next attendance
     * call.
     */
    private List<Integer> classIds;//选中学生的id集合
    private View notDataView;
    private AttendanceRequest request;
    /**
     * Intent extra key: when true, the class id and lesson come from the TODAY_CLASS_ID and
     * TODAY_LESSON_ID extras rather than a ClassesResponse.
     */
    public static String TODAY_TYPE = "TODAY_TYPE";
    public static String TODAY_CLASS_ID = "TODAY_CLASS_ID";
    public static String TODAY_LESSON_ID = "TODAY_LESSON_ID";
    /**
     * One-based lesson number used in the query and in the request; 0 means no lesson is known.
     */
    private int currentLesson; //当前课程节数

    public List<AttendanceResponse.StudentsBean> getSelectedListData() {
        return selectedListData;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_attendance;
    }

    @Override
    public void doBusiness() {
        queryData();
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Reads the class and lesson from the intent, fills the shared request, wires the bottom
     * action bar and sets up the list; it must run before doBusiness, which uses classId and
     * currentLesson.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ToolbarManager.setToolBarCustomize(this, toolbar, getResources().getString(R.string.attendance), null, true);
        //初始化网络请求类
        request = new AttendanceRequest();

        // Missing extras default to 0, so classId 0 and lesson 0 flow into the query and request.
        if (getIntent().getBooleanExtra(TODAY_TYPE, false)) {
            //今日课程过来(今日课程默认显示当前课程)
            classId = getIntent().getIntExtra(TODAY_CLASS_ID, 0);
            currentLesson = getIntent().getIntExtra(TODAY_LESSON_ID, 0);
        } else {
            //班级列表过来
            ClassesResponse classesResponse = (ClassesResponse) getIntent().getSerializableExtra(ClassesInfoActivity.CLASSES);
            classId = classesResponse.getClassId();
            // With no current schedule, the last finished lesson is used; for example, 12 finished
            // lessons opens lesson 12.
            currentLesson = classesResponse.getCurrentClassSchedule() == null ? classesResponse.getFinishLessons() : classesResponse.getCurrentClassSchedule().getLesson();
            // The course id is set only on this path; the today path leaves it unset on the
            // request.
            request.setCourseId(classesResponse.getCourseId());
        }
        // The picker index is zero-based, so lesson 4 maps to index 3.
        selectIndex = currentLesson - 1;
        request.setLesson(currentLesson);
        // The picker offers lessons 1 through the starting lesson only; a starting lesson of 0
        // leaves nothing to pick.
        selectMaxLesson = currentLesson;
        mToolbarTitle.setText("第" + (currentLesson) + "节课");
        request.setClassId(classId);
        //底部布局样式
        ImageView icon = (ImageView) mAttendanceHandler.findViewById(R.id.iv_icon);
        mCheckAll = (CheckBox) mAttendanceHandler.findViewById(R.id.cb_student);
        mCheckAllText = (TextView) mAttendanceHandler.findViewById(R.id.tv_title);
        mAbsence = (Button) mAttendanceHandler.findViewById(R.id.btn_absence);
        mLeave = (Button) mAttendanceHandler.findViewById(R.id.btn_leave);
        mSign = (Button) mAttendanceHandler.findViewById(R.id.btn_sign);
        icon.setVisibility(View.GONE);
        mCheckAllText.setText(getResources().getString(R.string.select_all));
        mCheckAllText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
        //设置监听
        mCheckAll.setOnClickListener(this);
        mCheckAllText.setOnClickListener(this);
        mAbsence.setOnClickListener(this);
        mLeave.setOnClickListener(this);
        mSign.setOnClickListener(this);
        setRecyclerView();
    }

    private void setRecyclerView() {
        mContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        //1：纵向分割线
        LinearDividerItemDecoration divider = new LinearDividerItemDecoration(getContext(), 1);
        divider.setDivider(ContextCompat.getDrawable(getContext(), R.drawable.decoration_live_divider));
        mContentList.addItemDecoration(divider);
        notDataView = getLayoutInflater().inflate(R.layout.view_empty, (ViewGroup) mContentList.getParent(), false);
        EmptyManager.setEmptyResource(notDataView, R.drawable.empty_pld, "暂无数据");
        mAdapter = new Attendance(data, getContext());
        mContentList.setAdapter(mAdapter);
        // isMulti is still false here, so the single-tap listener is installed first.
        setAdapterSelectMode();
    }

    @OnClick(R.id.btn_multi)
        //多选
    void multiHandler() {
        // Toggles between the two modes; notifyDataSetChanged redraws rows with their new
        // selection flags, and the listener is swapped to match.
        if (!isMulti) {
            //多选模式
            multiStudent();
        } else {
            //取消处理
            resetStatus();
        }
        mAdapter.notifyDataSetChanged();
        setAdapterSelectMode();
    }

    private int selectIndex;
    private int selectMaxLesson;

    @OnClick(R.id.toolbar)
    void modifyDate() {
        // Example: with selectMaxLesson 3, the labels are 第1节课 to 第3节课, and picking index 1 sets
        // currentLesson to 2 and queries again.
        if (selectMaxLesson != 0) {
            List<String> temp = new ArrayList<>();
            for (int i = 1; i <= selectMaxLesson; i++) {
                temp.add("第" + i + "节课");
            }
            //修改课程
            new PickerViewTool().selectorSingleData(getContext(), "选择课程节数", selectIndex, new IPickerView.IPickerViewOptions() {
                @Override
                public void onOptionsSelect(int i, int i1, int i2, View view) {
                    // Selection state is cleared before reloading, so ticks from the old lesson do
                    // not carry over to the new list.
                    resetStatus();//重置页面
                    mToolbarTitle.setText(temp.get(i));
                    selectIndex = i;
                    currentLesson = i + 1;
                    request.setLesson(currentLesson);
                    queryData();
                }

                @Override
                public void onOptionsSelectChanged(int i, int i1, int i2) {
                }
            }, (ArrayList<String>) temp);
        } else {
            ToastUtils.showShort("课程不存在");
        }
    }

    /**
     * Dispatches the bottom bar: the check-all box, its label and the three action buttons.
     */
    @Override
    public void onClick(View view) {
        // The checkbox has already flipped its own state when this runs, so isChecked gives the
        // new state.
        if (view.getId() == R.id.cb_student) {
            if (mCheckAll.isChecked()) {
                //选中所有
                selectAll();
            } else {
                //取消选中所有
                rejectAll();
            }
            setSelectedCount();
            mAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.tv_title) {
            // Tapping the label does not toggle the box, so the current state is negated to decide
            // between select all and clear all.
            if (!mCheckAll.isChecked()) {
                //选中所有
                selectAll();
            } else {
                //取消选中所有
                rejectAll();
            }
            setSelectedCount();
            mAdapter.notifyDataSetChanged();

        } else {
            // Only the action buttons reach this branch; at least one ticked student is required
            // before the shared request is sent.
            if (selectedListData.size() < 1) {
                ToastUtils.showLong("请至少选择一个学生");
                return;
            }
            //多选
            singleAction(view);
        }

    }

    /**
     * 重置状态
     */
    private void resetStatus() {
        // Leaves multi mode: hides the bottom bar, makes untouched rows unselectable again and
        // clears every tick.
        isMulti = false;
        mDivide.setVisibility(View.GONE);
        mAttendanceHandler.setVisibility(View.GONE);
        mMulti.setText(getResources().getString(R.string.multi_selection));
        if (unprocessedData != null && unprocessedData.size() > 0) {
            for (AttendanceResponse.StudentsBean bean : unprocessedData) {
                // Only state-0 students lose their selectable flag; other unprocessed states keep
                // theirs.
                if (bean.getCurrentState() == 0) {
                    bean.setSelectionType(false);
                }
            }
        }
        if (selectedListData != null && selectedListData.size() > 0) {
            for (AttendanceResponse.StudentsBean bean : selectedListData) {
                bean.setStatus(false);
            }
        }

        // Puts the single-tap listener back, because isMulti is now false.
        setAdapterSelectMode();
        // selectedListData becomes null, so the count label below shows an empty string.
        selectedListData = null;
        setSelectedCount();
    }

    /**
     * Enters multi mode with an empty selection, shows the bottom bar and lets state-0 unprocessed
     * students be ticked.
     */
    private void multiStudent() {
        selectedListData = new ArrayList<>();
        isMulti = true;
        mMulti.setText(getResources().getString(R.string.cancel));
        mDivide.setVisibility(View.VISIBLE);
        mAttendanceHandler.setVisibility(View.VISIBLE);
        if (unprocessedData != null && unprocessedData.size() > 0) {
            for (AttendanceResponse.StudentsBean bean : unprocessedData) {
                if (bean.getCurrentState() == 0) {
                    bean.setSelectionType(true);
                }
            }
        }
    }

    /**
     * 设置选择器的方式
     */
    private void setAdapterSelectMode() {
        // Installs the child-click listener for the current mode; it must be called again after
        // every change to isMulti.
        if (isMulti) {
            //多选
            classIds = new ArrayList<>();
            mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, pos) -> {
                // Adapter position 0 is the header row added before the unprocessed rows, so
                // position 3 maps to unprocessedData index 2.
                handlerSelect(pos - 1);
            });
        } else {
            //单选
            mAdapter.setOnItemChildClickListener((baseQuickAdapter, view, pos) -> {
                // Single mode sends just the tapped student, and the tapped child's view id picks
                // the action in singleAction.
                classIds = new ArrayList<>();
                classIds.add(unprocessedData.get(pos - 1).getStudentId());
                singleAction(view);
            });
        }
    }

    /**
     * 按点击的按钮处理选中的学生
     */
    private void singleAction(View view) {
        // Copies the current ids into the shared request before posting; a view id that matches
        // none of the three buttons sends nothing.
        request.setStudentIds(classIds);
        if (view.getId() == R.id.btn_absence) {
            absent();   //缺勤
        } else if (view.getId() == R.id.btn_leave) {
            leave();    //请假
        } else if (view.getId() == R.id.btn_sign) {
            checkin();  //签到
        }

    }


    /**
     * Shows 已选N人 for a non-empty selection, for example 已选3人; otherwise it clears the label.
     */
    private void setSelectedCount() {
        if (selectedListData != null && selectedListData.size() > 0) {
            mAttendanceCount.setText("已选" + (getSelectedListData().size()) + "人");
        } else {
            mAttendanceCount.setText("");
        }
    }

    /**
     * 取消选中所有
     */
    private void rejectAll() {
        // Does nothing when the selection is null or empty, so the lists and the box are left as
        // they are.
        if (getSelectedListData() != null && getSelectedListData().size() > 0) {
            for (AttendanceResponse.StudentsBean bean : getSelectedListData()) {
                if (bean.isStatus()) {
                    bean.setStatus(false);
                }
            }
            mCheckAll.setChecked(false);
            selectedListData.clear();
            classIds.clear();
        }
    }

    /**
     * 选中所有
     */
    private void selectAll() {
        // When some students are already ticked, only the unticked ones are added, so no id
        // appears twice; for example, with 5 unprocessed and 2 ticked, 3 are added for a total of
        // 5.
        if (getSelectedListData() != null && getSelectedListData().size() > 0) {
            if (unprocessedData != null && unprocessedData.size() > 0) {
                for (AttendanceResponse.StudentsBean bean : unprocessedData) {
                    if (!bean.isStatus()) {
                        bean.setStatus(true);
                        selectedListData.add(bean);
                        classIds.add(bean.getStudentId());
                    }
                }
            }
        } else {
            if (unprocessedData != null && unprocessedData.size() > 0) {
                for (AttendanceResponse.StudentsBean bean : unprocessedData) {
                    bean.setStatus(true);
                    selectedListData.add(bean);
                    classIds.add(bean.getStudentId());
                }
            }

        }
        mCheckAll.setChecked(true);
    }

    /**
     * Toggles one unprocessed student by its list index; -1 comes from a tap on the header row and
     * is ignored.
     */
    private void handlerSelect(int pos) {
        if (isMulti && pos >= 0) {
            if (!unprocessedData.get(pos).isStatus()) {
                //选中当前元素
                unprocessedData.get(pos).setStatus(true);
                if (selectedListData == null) {
                    selectedListData = new ArrayList<>();
                }
                classIds.add(unprocessedData.get(pos).getStudentId());
                selectedListData.add(unprocessedData.get(pos));
            } else {
                // Deselecting rebuilds both lists from all students with status still true, rather
                // than removing one entry.
                if (unprocessedData.get(pos).isStatus()) {
                    //取消选中当前元素
                    unprocessedData.get(pos).setStatus(false);
                    //重新获取选中的元素
                    List<AttendanceResponse.StudentsBean> temp = new ArrayList<>();
                    List<Integer> selectId = new ArrayList<>();
                    for (AttendanceResponse.StudentsBean bean : response) {
                        if (bean.isStatus()) {
                            temp.add(bean);
                            selectId.add(bean.getStudentId());
                        }
                    }
                    selectedListData = temp;
                    classIds = selectId;
                }
            }
            // The check-all box is ticked only when every unprocessed student is selected.
            if (unprocessedData.size() == selectedListData.size()) {
                mCheckAll.setChecked(true);
            } else {
                mCheckAll.setChecked(false);
            }
        }
        setSelectedCount();
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Loads the students for classId and currentLesson behind a progress indicator; the callback's
     * response parameter shadows the field, hence this.response.
     */
    private void queryData() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().attendance(classId, currentLesson)
                .map(new HttpResultFunc<>()), new ProgressSubscriber<AttendanceResponse>(response -> {
            if (response != null) {
                mToolbarSubtitle.setText(response.getClassDate());
                if (response.getStudents().size() > 0) {
                    mHeader.setVisibility(View.VISIBLE);
                    this.response = response.getStudents();
                    request.setAttendanceDate(response.getClassDate());
                    // The consumeClass value is taken from the first student alone and applied to
                    // the whole request.
                    request.setConsumeClass(this.response.get(0).getConsumeClass());
                    mAttendanceTitle.setText("学生数量：" + this.response.size());
                    dataHandler(this.response);
                } else {
                    //当前没有数据
                    mHeader.setVisibility(View.GONE);
                    // With no students, the list is cleared and the empty view shown, and the
                    // previous response field is kept.
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(notDataView);
                }

            }
        }, getContext(), true));
    }

    /**
     * 处理数据以便于显示
     *
     * @param response
     */
    private void dataHandler(List<AttendanceResponse.StudentsBean> response) {
        // Rebuilds the row list from scratch, and unprocessedData gets a new list, so earlier
        // references to it go stale.
        data = new ArrayList<>();
        unprocessedData = new ArrayList<>();
        List<AttendanceResponse.StudentsBean> signInData = new ArrayList<>();
        List<AttendanceResponse.StudentsBean> absentData = new ArrayList<>();
        List<AttendanceResponse.StudentsBean> leaveData = new ArrayList<>();
        List<AttendanceResponse.StudentsBean> finishData = new ArrayList<>();
        for (AttendanceResponse.StudentsBean bean : response) {
            // States 1, 2 and 3 are signed in, absent and on leave; checkin, absent and leave set
            // these same codes after a successful post.
            switch (bean.getCurrentState()) {
                case 1: //已签到数据
                    signInData.add(bean);
                    break;
                case 2: //已缺勤数据
                    absentData.add(bean);
                    break;
                case 3: //已请假数据
                    leaveData.add(bean);
                    break;
                default: //未处理数据
                    // An unhandled student with endStatus 1 is listed with the processed rows and
                    // cannot be selected.
                    if (bean.getEndStatus() == 1) {
                        finishData.add(bean);
                    } else {
                        unprocessedData.add(bean);
                    }
                    break;
            }
        }

        /**
         * 数量大于0 显示多选按钮
         */
        if (unprocessedData.size() > 0) {
            // The multi button and the first header appear only when some student is still
            // unprocessed; the pos - 1 mapping in setAdapterSelectMode relies on this header.
            mMulti.setVisibility(View.VISIBLE);
            data.add(new NormalMultipleEntity(1, null)); //标题
        } else {
            mMulti.setVisibility(View.GONE);
        }

        for (AttendanceResponse.StudentsBean bean : unprocessedData) {
            data.add(new NormalMultipleEntity(3, bean)); //未处理
        }
        // Example: 2 unprocessed and 1 signed-in student give row types 1, 3, 3, 1, 2; processed
        // rows follow in the order signed, absent, leave, finished.
        data.add(new NormalMultipleEntity(1, null)); //标题
        for (AttendanceResponse.StudentsBean bean : signInData) {
            data.add(new NormalMultipleEntity(2, bean)); //已处理
        }
        for (AttendanceResponse.StudentsBean bean : absentData) {
            data.add(new NormalMultipleEntity(2, bean));
        }
        for (AttendanceResponse.StudentsBean bean : leaveData) {
            data.add(new NormalMultipleEntity(2, bean));
        }
        for (AttendanceResponse.StudentsBean bean : finishData) {
            data.add(new NormalMultipleEntity(2, bean));
        }
        mAdapter.setNewData(data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 签到
     */
    private void checkin() {
        // Posts the shared request; on success, the chosen students are marked state 1 and the
        // list regroups.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().checkin(request)
                .map(new HttpResultFunc<>()), new ProgressSubscriber(o -> {
            ToastUtils.showShort("签到处理成功");
            notifyStudentId(1);
        }, getContext(), true));
    }

    /**
     * 请假
     */
    private void leave() {
        // Posts leave, then marks the chosen students state 3.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().leave(request)
                .map(new HttpResultFunc<>()), new ProgressSubscriber(o -> {
            notifyStudentId(3);
            ToastUtils.showShort("请假处理成功");
        }, getContext(), true));
    }

    /**
     * 缺勤
     */
    private void absent() {
        // Posts absence, then marks the chosen students state 2.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().absent(request)
                .map(new HttpResultFunc<>()), new ProgressSubscriber(o -> {
            notifyStudentId(2);
            ToastUtils.showShort("缺勤处理成功");
        }, getContext(), true));
    }

    /**
     * 刷新界面
     *
     * @param state 处理的状态
     */
    private void notifyStudentId(int state) {
        // Applies the new state locally instead of querying again: every student whose id is in
        // classIds gets the state, then the rows are regrouped and selection mode ends.
        mCheckAll.setChecked(false);
        for (AttendanceResponse.StudentsBean bean : response) {
            for (Integer id : classIds) {
                if (id == bean.getStudentId()) {
                    bean.setCurrentState(state);
                }
            }
        }
        //重新分顺序
        dataHandler(response);
        // Runs after dataHandler, so it resets the selectable flags on the new unprocessedData
        // list.
        resetStatus();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
