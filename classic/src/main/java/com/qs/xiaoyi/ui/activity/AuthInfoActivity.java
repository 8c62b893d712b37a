/*
 * Shows a teacher's verification details (school, whether a main subject is set, and work time)
 * and lets each be changed. Subject and school are edited in separate screens. Because onResume
 * reloads the teacher detail with the session token, returning from those screens refreshes the
 * labels through showTeacherDetail. Work time is chosen in a wheel picker over a year list built
 * once in initData. A pick both updates the label and sends the value to the presenter.
 */
package com.qs.xiaoyi.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.widget.WheelView;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.model.bean.TeacherBean;
import com.qs.xiaoyi.model.contract.MineContract;
import com.qs.xiaoyi.presenter.MinePresenter;
import com.qs.xiaoyi.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息认证
 */

public class AuthInfoActivity extends BaseActivity<MinePresenter> implements MineContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ll_subject)
    LinearLayout mLlSubject;
    @BindView(R.id.tv_school)
    TextView mTvSchool;
    @BindView(R.id.tv_work_time)
    TextView mTvWorkTime;
    @BindView(R.id.ll_school)
    LinearLayout mLlSchool;
    @BindView(R.id.ll_work_time)
    LinearLayout mLlWorkTime;
    @BindView(R.id.tv_subject)
    TextView mTvSubject;
    /**
     * Year labels offered by the work-time picker, filled in initData and indexed directly by the
     * picker's callback.
     */
    List<String> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_auth;
    }

    @Override
    protected void initData() {
        mTvTitle.setText("信息认证");
        mList = new ArrayList<>();
        // Builds 50 entries counting down from the current year, so index 0 is the newest. With a
        // current year of N the list is N年, N-1年, … N-49年.
        for (int i = 0; i < 50; i++) {
            mList.add((DateUtil.getCurrentYear() - i) + "年");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just on creation, so changes made in ChooseSubjectActivity or
        // ChooseSchoolActivity appear once the user comes back.
        mPresenter.getTeacherDetail(token);
    }

    @Override
    protected void injectActivity() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.iv_back, R.id.ll_subject, R.id.ll_school, R.id.ll_work_time})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_subject:
                startActivity(ChooseSubjectActivity.class);
                break;
            case R.id.ll_school:
                startActivity(ChooseSchoolActivity.class);
                break;
            case R.id.ll_work_time:
                onConstellationPicker();
                break;
        }
    }

    @Override
    public void showTeacherDetail(TeacherBean bean) {
        // A null value shows 未选择. The subject row only reports whether a main subject exists,
        // never its name.
        mTvSchool.setText(bean.getNowTeacher().getTeacherSchool() == null ? "未选择" : bean.getNowTeacher().getTeacherSchool());
        mTvSubject.setText(bean.getNowTeacher().getTeacherSubjectMain() == null ? "未选择" : "已选择");
        mTvWorkTime.setText(bean.getNowTeacher().getTeacherWorkTime() == null ? "未选择" : bean.getNowTeacher().getTeacherWorkTime());
    }

    @Override
    public void updateSchool(String name) {
        // Forwards the school name to the presenter together with the session token. mTvSchool is
        // set only by showTeacherDetail, not here.
        mPresenter.updateSchool(token, name);
    }

    public void onConstellationPicker() {
        OptionPicker picker = new OptionPicker(this, mList);
        // With cycling disabled, the wheel stops at the first and last year instead of wrapping
        // around.
        picker.setCycleDisable(true);
        picker.setTopBackgroundColor(0xFFEEEEEE);
        picker.setTopHeight(40);
        picker.setTopLineColor(0xFF29CC96);
        picker.setTopLineHeight(1);
        picker.setTitleText("从业时间");
        picker.setTitleTextColor(0xFF999999);
        picker.setTitleTextSize(16);
        picker.setCancelTextColor(0xFF29CC96);
        picker.setCancelTextSize(16);
        picker.setSubmitTextColor(0xFF29CC96);
        picker.setSubmitTextSize(16);
        picker.setTextColor(0xFF4B4B4B, 0xFF999999);
        picker.setSubmitText("确定");
        picker.setCancelText("取消");
        WheelView.DividerConfig config = new WheelView.DividerConfig();
        config.setColor(0xFF29CC96);
        config.setAlpha(140);
        config.setRatio((float) (1.0 / 8.0));//线比率
        picker.setDividerConfig(config);
        picker.setBackgroundColor(0xFFEEEEEE);
        // Preselects the label's current text, or 2012年 when the label is empty. The picker
        // receives a string, so the preselection only lines up when that text equals one of the
        // mList entries.
        picker.setSelectedItem(mTvWorkTime.getText().toString().equals("") ? "2012年" : mTvWorkTime.getText().toString());
        picker.setCanceledOnTouchOutside(true);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // The picked index maps back into mList, and the same string is both shown and
                // sent to the presenter, so the label and the stored value agree.
                mTvWorkTime.setText(mList.get(index));
                mPresenter.updateWorkTime(token, mList.get(index));
            }
        });
        picker.show();
    }
}
