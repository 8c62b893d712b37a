/*
 * Binds the evaluation screen's toolbar, title, send menu, recipient row, star rating and text
 * field fields of the target fragment to views found by id in the root view, and clears them on
 * unbind. ButterKnife's required-view helper checks both presence and type, so a layout without
 * one of these ids, or with a different widget class, fails at bind time with the field name in
 * the message.
 */
package com.qs.xiaoyi.view.classes.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.widget.RatingBar;

public class WorkEvaluationFragment_ViewBinding implements Unbinder {
  private WorkEvaluationFragment target;

  @UiThread
  public WorkEvaluationFragment_ViewBinding(WorkEvaluationFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_menu, "field 'mMenu'", TextView.class);
    target.mWorkRecipient = Utils.findRequiredViewAsType(source, R.id.ll_work_recipient, "field 'mWorkRecipient'", LinearLayout.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.work_star, "field 'mStar'", RatingBar.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.et_work_content, "field 'mContent'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkEvaluationFragment target = this.target;
    // A second unbind throws, because target is nulled before the view fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mToolbarTitle = null;
    target.mMenu = null;
    target.mWorkRecipient = null;
    target.mStar = null;
    target.mContent = null;
  }
}
