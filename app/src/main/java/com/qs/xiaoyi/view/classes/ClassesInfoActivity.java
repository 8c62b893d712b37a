package com.qs.xiaoyi.view.classes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.base.BaseActivity;
import com.qs.xiaoyi.manager.ToolbarManager;
import com.qs.xiaoyi.tool.ItemTool;
import com.qs.xiaoyi.view.classes.assess.AssessActivity;
import com.qs.xiaoyi.view.classes.attendance.AttendanceActivity;
import com.qs.xiaoyi.view.classes.student.StudentActivity;
import com.qs.xiaoyi.view.classes.work.WorkActivity;

/**
 * A class's detail: class, course, teacher, academic staff and lesson progress, with its
 * attendance, students, homework and evaluations.
 */
public class ClassesInfoActivity extends BaseActivity {

    /**
     * Extra and argument key of the ClassesResponse.
     */
    public static String CLASSES = "CLASSES";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_attendance)
    Button mAttendance;
    @BindView(R.id.tv_info_class)
    TextView mClassName;
    @BindView(R.id.tv_info_classes)
    TextView mClassesName;
    @BindView(R.id.tv_info_teacher)
    TextView mTeacher;
    @BindView(R.id.tv_info_senate)
    TextView mSenate;
    @BindView(R.id.tv_info_lesson)
    TextView mLesson;
    @BindView(R.id.ll_classes_student)
    LinearLayout mClassesStudent;
    @BindView(R.id.ll_classes_work)
    LinearLayout mClassesWork;
    @BindView(R.id.ll_classes_assess)
    LinearLayout mClassesAssess;

    @BindString(R.string.class_student)
    String mStudent;
    @BindString(R.string.assignment)
    String mAssignment;
    @BindString(R.string.course_evaluate)
    String mEvaluate;

    private ClassesResponse classes;

    @OnClick(R.id.btn_attendance)
    void classesAttendance() {
        open(AttendanceActivity.class);
    }

    @OnClick(R.id.ll_classes_student)
    void classesStudent() {
        open(StudentActivity.class);
    }

    @OnClick(R.id.ll_classes_work)
    void classesWork() {
        open(WorkActivity.class);
    }

    @OnClick(R.id.ll_classes_assess)
    void classesAssess() {
        open(AssessActivity.class);
    }

    private void open(Class<?> cls) {
        startActivity(new Intent(getContext(), cls).putExtra(CLASSES, classes));
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        classes = (ClassesResponse) getIntent().getSerializableExtra(CLASSES);
        ToolbarManager.setToolBarCustomize(getContext(), toolbar, classes.getClassName());
        mClassName.setText(classes.getClassName());
        mClassesName.setText(classes.getCourseName());
        mTeacher.setText(classes.getTeacherName());
        mSenate.setText(classes.getSenateName());
        mLesson.setText(classes.getFinishLessons() + "/" + classes.getLessons());
        ItemTool.initLinearBaseMagic(mClassesStudent, 0, mStudent, "", true);
        ItemTool.initLinearBaseMagic(mClassesWork, 0, mAssignment, "", true);
        ItemTool.initLinearBaseMagic(mClassesAssess, 0, mEvaluate, "", true);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_classes_info;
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
