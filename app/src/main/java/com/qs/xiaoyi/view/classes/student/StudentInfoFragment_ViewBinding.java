/*
 * Connects StudentInfoFragment's view fields to the views of its layout and disconnects them
 * again. The constructor looks up each view by id and assigns it directly to the fragment's
 * package-private fields. unbind sets the same fields to null, so the fragment holds no views once
 * its layout is gone.
 */
package com.qs.xiaoyi.view.classes.student;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

public class StudentInfoFragment_ViewBinding implements Unbinder {
    private StudentInfoFragment target;

    @UiThread
    public StudentInfoFragment_ViewBinding(StudentInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // source or the view has another type. Every id here must therefore exist in the layout
        // passed as source.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'mStudentName'", TextView.class);
        target.mStudentGender = Utils.findRequiredViewAsType(source, R.id.tv_student_gender, "field 'mStudentGender'", TextView.class);
        target.mStudentAge = Utils.findRequiredViewAsType(source, R.id.tv_student_age, "field 'mStudentAge'", TextView.class);
        target.mStudentLeave = Utils.findRequiredViewAsType(source, R.id.tv_student_leave_number, "field 'mStudentLeave'", TextView.class);
        target.mStudentSign = Utils.findRequiredViewAsType(source, R.id.tv_student_sign_number, "field 'mStudentSign'", TextView.class);
        target.mStudentAbsence = Utils.findRequiredViewAsType(source, R.id.tv_student_absence_number, "field 'mStudentAbsence'", TextView.class);
        target.mStudentImg = Utils.findRequiredViewAsType(source, R.id.iv_student_img, "field 'mStudentImg'", ImageView.class);
        target.mContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mContentList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentInfoFragment target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment must not use these fields until it is bound again.
        target.toolbar = null;
        target.mStudentName = null;
        target.mStudentGender = null;
        target.mStudentAge = null;
        target.mStudentLeave = null;
        target.mStudentSign = null;
        target.mStudentAbsence = null;
        target.mStudentImg = null;
        target.mContentList = null;
    }
}
