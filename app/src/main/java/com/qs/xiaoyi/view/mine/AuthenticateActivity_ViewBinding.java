/*
 * Connects AuthenticateActivity to its layout. It looks up the toolbar, four input rows and the
 * menu text, loads five string resources into the BindString fields, and routes clicks on the
 * graduated-school row to showCursor. unbind reverses this once, clearing the view fields and the
 * click listener.
 */
package com.qs.xiaoyi.view.mine;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

public class AuthenticateActivity_ViewBinding implements Unbinder {
  private AuthenticateActivity target;

  /**
   * Holds the school row so unbind can remove the click listener set on it; this reference is
   * cleared along with the others.
   */
  private View view2131296515;

  @UiThread
  public AuthenticateActivity_ViewBinding(AuthenticateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticateActivity_ViewBinding(final AuthenticateActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // One lookup serves both the field and the click binding, so the error message names both if
    // the row is missing.
    view = Utils.findRequiredView(source, R.id.ll_graduated_school, "field 'mGraduatedSchool' and method 'showCursor'");
    target.mGraduatedSchool = Utils.castView(view, R.id.ll_graduated_school, "field 'mGraduatedSchool'", LinearLayout.class);
    view2131296515 = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling showCursor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCursor();
      }
    });
    target.mTeachingSubject = Utils.findRequiredViewAsType(source, R.id.ll_teaching_subject, "field 'mTeachingSubject'", LinearLayout.class);
    target.mLanguage = Utils.findRequiredViewAsType(source, R.id.ll_language, "field 'mLanguage'", LinearLayout.class);
    target.mWorkTime = Utils.findRequiredViewAsType(source, R.id.ll_work_time, "field 'mWorkTime'", LinearLayout.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_menu, "field 'menu'", TextView.class);
    // Strings come from the source view's context resources, so they follow the same configuration
    // as the inflated layout.
    Resources res = source.getContext().getResources();
    target.graduateSchool = res.getString(R.string.graduate_school_colon);
    target.teachingSubject = res.getString(R.string.main_teaching_subjects_colon);
    target.teachingLanguage = res.getString(R.string.auxiliary_teaching_subjects_colon);
    target.workTime = res.getString(R.string.employment_time_colon);
    target.mInput = res.getString(R.string.please_input);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticateActivity target = this.target;
    // Throws on a second call, so the click listener is never detached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mGraduatedSchool = null;
    target.mTeachingSubject = null;
    target.mLanguage = null;
    target.mWorkTime = null;
    target.menu = null;

    view2131296515.setOnClickListener(null);
    view2131296515 = null;
  }
}
