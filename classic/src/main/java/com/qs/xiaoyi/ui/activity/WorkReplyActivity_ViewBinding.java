/*
 * Binds eight views of a work-reply screen onto fields of a WorkReplyActivity and later clears
 * them. The constructor looks up each view by id through the Finder, which requires the view to
 * exist and to have the stated type. unbind nulls the same fields and drops the target, so the
 * views can be released.
 */
package com.qs.xiaoyi.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

public class WorkReplyActivity_ViewBinding<T extends WorkReplyActivity> implements Unbinder {
  protected T target;

  public WorkReplyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name is only a label for Butter Knife's error message when a lookup fails.
    target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mEtTheme = finder.findRequiredViewAsType(source, R.id.et_theme, "field 'mEtTheme'", EditText.class);
    target.mRv = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mEtContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // The layout id rb is stored in the field mRatingBar; the names differ but the pairing is what
    // matters.
    target.mRatingBar = finder.findRequiredViewAsType(source, R.id.rb, "field 'mRatingBar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvName = null;
    target.mEtTheme = null;
    target.mRv = null;
    target.mEtContent = null;
    target.mRatingBar = null;

    // Clearing the reference is what makes the guard above catch repeated calls.
    this.target = null;
  }
}
