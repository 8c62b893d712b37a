/*
 * Wires the class-info screen's views and click handlers into a ClassesInfoActivity, then undoes
 * that wiring. The constructor finds each required view under the source root and stores it, cast,
 * into the activity's fields. It attaches debounced click listeners that call the activity's
 * handler methods and loads three string resources into the activity. The four clickable views are
 * also kept in this object's own fields, so unbind can detach their listeners after the activity's
 * fields are nulled. Call unbind only once, after construction: a second call throws.
 */
package com.qs.xiaoyi.view.classes;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

public class ClassesInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null here is how unbind detects that the bindings
   * were already cleared.
   */
  private ClassesInfoActivity target;

  /**
   * This field and the next three keep the clickable views, so unbind can remove their listeners
   * even though the matching activity fields are nulled first.
   */
  private View attendanceView;

  private View classesStudentView;

  private View classesWorkView;

  private View classesAssessView;

  @UiThread
  public ClassesInfoActivity_ViewBinding(ClassesInfoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassesInfoActivity_ViewBinding(final ClassesInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws when the id is absent from the layout; the description string names
    // both the field and the handler method, for that error message.
    view = Utils.findRequiredView(source, R.id.btn_attendance, "field 'mAttendance' and method 'classesAttendance'");
    target.mAttendance = Utils.castView(view, R.id.btn_attendance, "field 'mAttendance'", Button.class);
    attendanceView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap runs
    // classesAttendance once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classesAttendance();
      }
    });
    target.mClassName = Utils.findRequiredViewAsType(source, R.id.tv_info_class, "field 'mClassName'", TextView.class);
    target.mClassesName = Utils.findRequiredViewAsType(source, R.id.tv_info_classes, "field 'mClassesName'", TextView.class);
    target.mTeacher = Utils.findRequiredViewAsType(source, R.id.tv_info_teacher, "field 'mTeacher'", TextView.class);
    target.mSenate = Utils.findRequiredViewAsType(source, R.id.tv_info_senate, "field 'mSenate'", TextView.class);
    target.mLesson = Utils.findRequiredViewAsType(source, R.id.tv_info_lesson, "field 'mLesson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_classes_student, "field 'mClassesStudent' and method 'classesStudent'");
    target.mClassesStudent = Utils.castView(view, R.id.ll_classes_student, "field 'mClassesStudent'", LinearLayout.class);
    classesStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classesStudent();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_classes_work, "field 'mClassesWork' and method 'classesWork'");
    target.mClassesWork = Utils.castView(view, R.id.ll_classes_work, "field 'mClassesWork'", LinearLayout.class);
    classesWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classesWork();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_classes_assess, "field 'mClassesAssess' and method 'classesAssess'");
    target.mClassesAssess = Utils.castView(view, R.id.ll_classes_assess, "field 'mClassesAssess'", LinearLayout.class);
    classesAssessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classesAssess();
      }
    });

    // Strings are read through the source view's context, so they follow that view's resource
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mStudent = res.getString(R.string.class_student);
    target.mAssignment = res.getString(R.string.assignment);
    target.mEvaluate = res.getString(R.string.course_evaluate);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassesInfoActivity target = this.target;
    // Reading into a local first and failing on null makes a repeated unbind throw instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mAttendance = null;
    target.mClassName = null;
    target.mClassesName = null;
    target.mTeacher = null;
    target.mSenate = null;
    target.mLesson = null;
    target.mClassesStudent = null;
    target.mClassesWork = null;
    target.mClassesAssess = null;

    // The listeners are anonymous inner classes that capture the activity; clearing them here
    // drops the views' references to it.
    attendanceView.setOnClickListener(null);
    attendanceView = null;
    classesStudentView.setOnClickListener(null);
    classesStudentView = null;
    classesWorkView.setOnClickListener(null);
    classesWorkView = null;
    classesAssessView.setOnClickListener(null);
    classesAssessView = null;
  }
}
