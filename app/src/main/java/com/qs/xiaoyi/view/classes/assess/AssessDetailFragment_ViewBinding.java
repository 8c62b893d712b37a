/*
 * Connects AssessDetailFragment's bound fields to views from the layout and clears them again. The
 * constructor looks up each id in source and casts it to the field's type, and it fails if a view
 * is missing or has another type. unbind may run only once, since a second call finds target null
 * and throws.
 */
package com.qs.xiaoyi.view.classes.assess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;
import com.qs.xiaoyi.widget.RatingBar;

public class AssessDetailFragment_ViewBinding implements Unbinder {
  private AssessDetailFragment target;

  @UiThread
  public AssessDetailFragment_ViewBinding(AssessDetailFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mAssessLesson = Utils.findRequiredViewAsType(source, R.id.ll_assess_lesson, "field 'mAssessLesson'", LinearLayout.class);
    target.mAssessRecipient = Utils.findRequiredViewAsType(source, R.id.ll_assess_recipient, "field 'mAssessRecipient'", LinearLayout.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", RatingBar.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_assess_detail_content, "field 'mContent'", TextView.class);
    target.mContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, which is what makes a repeat unbind reach
    // the exception above.
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view hierarchy.
    target.toolbar = null;
    target.mAssessLesson = null;
    target.mAssessRecipient = null;
    target.mStar = null;
    target.mContent = null;
    target.mContentList = null;
  }
}
