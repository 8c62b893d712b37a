/*
 * Connects WorkCompleteFragment's fourteen view fields to the views in an inflated layout and
 * later clears them. The constructor looks up each id under source and stores the typed view in
 * the matching field. unbind sets every field back to null and can run only once per binding.
 */
package com.qs.xiaoyi.view.classes.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.widget.RatingBar;

public class WorkCompleteFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are bound; null after unbind, which is what marks the binding as
   * cleared.
   */
  private WorkCompleteFragment target;

  @UiThread
  public WorkCompleteFragment_ViewBinding(WorkCompleteFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another class. The
    // quoted field name is used only in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_subtitle, "field 'mToolbarSubtitle'", TextView.class);
    target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_menu, "field 'mToolbarMenu'", TextView.class);
    target.mCompleteTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_complete_title, "field 'mCompleteTitle'", TextView.class);
    target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_work_create_time, "field 'mCreateTime'", TextView.class);
    target.mCompleteContent = Utils.findRequiredViewAsType(source, R.id.tv_work_complete_content, "field 'mCompleteContent'", TextView.class);
    target.mContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mContentList'", RecyclerView.class);
    target.mEvaluation = Utils.findRequiredViewAsType(source, R.id.ll_evaluation, "field 'mEvaluation'", ConstraintLayout.class);
    target.mStudentA = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'mStudentA'", ImageView.class);
    target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTeacherName'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'mCount'", RatingBar.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    target.mCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'mCompleteTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkCompleteFragment target = this.target;
    // A second unbind fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding stays marked as used even if a
    // later step fails.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views in the layout.
    target.toolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarSubtitle = null;
    target.mToolbarMenu = null;
    target.mCompleteTitle = null;
    target.mCreateTime = null;
    target.mCompleteContent = null;
    target.mContentList = null;
    target.mEvaluation = null;
    target.mStudentA = null;
    target.mTeacherName = null;
    target.mCount = null;
    target.mContent = null;
    target.mCompleteTime = null;
  }
}
