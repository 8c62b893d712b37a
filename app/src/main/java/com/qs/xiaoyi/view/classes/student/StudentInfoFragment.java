/*
 * Shows one student's details: the identity passed from the list screen, plus attendance counts
 * and a list of parents fetched from the server. initView reads the StudentResponse argument,
 * fills the header and derives classId and studentId. doBusiness then runs queryData, which needs
 * those ids, so initView must run first. A successful response fills the three counters and only
 * then builds the parent list. Each parent row can dial the parent or toggle a masked view of the
 * number, and each parent's hide flag records whether its number is masked.
 */
package com.qs.xiaoyi.view.classes.student;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseFragmentV4;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.retrofit.HttpResultFunc;
import com.qs.xiaoyi.retrofit.ProgressSubscriber;
import com.qs.xiaoyi.retrofit.RetrofitManager;
import com.qs.xiaoyi.tool.Glide4Engine;
import com.qs.xiaoyi.widget.LinearDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class StudentInfoFragment extends BaseFragmentV4 {
    private FamilyAdapter mAdapter;
    private List<StudentInfoResponse.ParentsBean> response;
    /**
     * Parent of the most recently tapped row; every child click overwrites it.
     */
    private StudentInfoResponse.ParentsBean data;
    // 从列表选中的学生数据
    private StudentResponse event;
    // 用于查看学生详情跟踪数据的重要码
    private String classId, studentId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_student_name)
    TextView mStudentName;
    @BindView(R.id.tv_student_gender)
    TextView mStudentGender;
    @BindView(R.id.tv_student_age)
    TextView mStudentAge;
    @BindView(R.id.tv_student_leave_number)
    TextView mStudentLeave;
    @BindView(R.id.tv_student_sign_number)
    TextView mStudentSign;
    @BindView(R.id.tv_student_absence_number)
    TextView mStudentAbsence;
    @BindView(R.id.iv_student_img)
    ImageView mStudentImg;
    @BindView(R.id.rv_content_list)
    RecyclerView mContentList;

    @Override
    public int bindLayout() {
        return R.layout.fragment_student_info;
    }

    @Override
    public void initView(View view) {
        ToolbarManager.setToolBarCustomizeForFragment(getFragmentManager(), getActivity(), toolbar, "学生详情");

        // Without arguments, or without a STUDENT_INFO entry, the header keeps its layout defaults
        // and the ids stay null.
        if (getArguments() != null) {
            event = (StudentResponse) getArguments().getSerializable(StudentListFragment.STUDENT_INFO);

            if (event != null) {
                // The ids are turned into strings because details takes String parameters.
                classId = String.valueOf(event.getClassId());
                studentId = String.valueOf(event.getStudentId());

                mStudentName.setText(event.getStudentName());
                mStudentGender.setText(event.getGender() == 0 ? "性别：女" : "性别：男");
                mStudentAge.setText("年龄" + String.valueOf(event.getAge()) + "岁");
                Glide4Engine.loadDefaultCircleImage(getContext(), event.getAvatar(), mStudentImg);
            }
        }
    }

    /**
     * Builds the parent list from the response field. It runs after each successful query, and
     * each call creates a new adapter and adds one more divider decoration.
     */
    private void setRecyclerView() {
        mContentList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new FamilyAdapter(response);
        mContentList.setAdapter(mAdapter);
        LinearDividerItemDecoration divider = new LinearDividerItemDecoration(
                getContext(), DividerItemDecoration.VERTICAL);
        divider.setDivider(ContextCompat.getDrawable(getContext(),
                R.drawable.decoration_live_divider));
        mContentList.addItemDecoration(divider);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes the adapter data, which is the parents list taken from the
            // response.
            data = (StudentInfoResponse.ParentsBean) adapter.getData().get(position);
            // Opens the phone dialer with the number filled in; the user still places the call.
            if (view.getId() == R.id.iv_call_number) {
                PhoneUtils.dial(data.getParentMobile());
            } else if (view.getId() == R.id.iv_show_number) {
                StringBuilder maskString;
                // getViewByPosition returns null when the row is not laid out. The null checks
                // below then leave both the text and the hide flag unchanged.
                TextView phoneView = (TextView) adapter.getViewByPosition(mContentList, position, R.id.tv_family_phone);
                ImageView showIcon = (ImageView) adapter.getViewByPosition(mContentList, position, R.id.iv_show_number);
                StudentInfoResponse.ParentsBean temp = (StudentInfoResponse.ParentsBean) adapter.getData().get(position);

                // hide false means the number is shown in full, so this branch masks it.
                if (!temp.isHide()) {
                    // An empty or null number is never masked, and its hide flag stays false.
                    if (!StringUtils.isEmpty(data.getParentMobile())) {
                        maskString = new StringBuilder(data.getParentMobile());
                        // Replaces the characters at indexes 3 to 6 with four asterisks and keeps
                        // the rest, so 12345678901 becomes 123****8901.
                        maskString.replace(3, 7, "****");

                        if (phoneView != null) {
                            phoneView.setText(maskString.toString());
                            // The flag changes only after the text is updated, so it tracks what
                            // the row displays.
                            temp.setHide(true);
                            if (showIcon != null) {
                                showIcon.setImageResource(R.drawable.student_invisible_icon);
                            }
                        }
                    }
                } else {
                    if (phoneView != null) {
                        // Unmasking restores the full number from the data object, not from the
                        // TextView.
                        phoneView.setText(data.getParentMobile());
                        temp.setHide(false);
                        if (showIcon != null) {
                            showIcon.setImageResource(R.drawable.student_visible_icon);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void doBusiness() {
        queryData();
    }

    private void queryData() {
        // Requests the student's details for classId and studentId. The result passes through
        // HttpResultFunc before the ProgressSubscriber callback below runs with it.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().details(classId, studentId)
                .map(new HttpResultFunc<>()), new ProgressSubscriber<>(response -> {
            mStudentLeave.setText(String.valueOf(response.getLeaveNum()));
            mStudentSign.setText(String.valueOf(response.getCheckinNum()));
            mStudentAbsence.setText(String.valueOf(response.getAbsentNum()));
            // The parents list must be stored before setRecyclerView reads this field, so these
            // two steps keep this order.
            this.response = response.getParents();
            setRecyclerView();
        }, getContext(), true));
    }

    private void initData() {
        // Builds a fixed two-entry sample list without a request. The loop updates the one
        // ParentsBean created here and adds it on each pass, so both entries are the same object.
        StudentInfoResponse.ParentsBean p = new StudentInfoResponse.ParentsBean();
        response = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            p.setParentMobile("13400000000");
            p.setParentName("机器人" + i);
            p.setRelation("父亲");
            response.add(p);
        }

        setRecyclerView();
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isNeedEventBus() {
        return false;
    }

    @Override
    public void pause() {

    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }
}
