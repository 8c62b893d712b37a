/*
 * Wires the seven bound view fields of AddCommentActivity to their views and clears them again.
 * The constructor resolves each id in source through the finder and casts the view to the field's
 * type. unbind must run at most once, after which the target reference is dropped.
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

/**
 * Automatic generation
 */
public class AddCommentActivity_ViewBinding<T extends AddCommentActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: findRequiredViewAsType throws when the id is absent from source, so
   * a layout missing any of these ids fails here rather than later through a null field. The
   * fields are assigned directly, so they must stay visible from this package.
   */
  public AddCommentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mIvAdd = finder.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSubject = finder.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
    target.mRatingBar = finder.findRequiredViewAsType(source, R.id.rb, "field 'mRatingBar'", RatingBar.class);
    target.mRv = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mEtContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
  }

  /**
   * Nulls every bound field so the activity's views can be collected. this.target is cleared last,
   * so a second call hits the guard and throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvRight = null;
    target.mIvAdd = null;
    target.mTvName = null;
    target.mTvSubject = null;
    target.mRatingBar = null;
    target.mRv = null;
    target.mEtContent = null;

    this.target = null;
  }
}
