/*
 * Connects MessageDetailActivity's twelve view fields to views found in a source. The constructor
 * looks up each id and assigns the typed view straight into the activity's field. unbind() sets
 * every one of those fields back to null and then drops its own target reference. A null target
 * therefore marks the binding as cleared, so unbind can succeed only once per binding. Any change
 * to the activity's bound fields or layout ids has to be mirrored in both the constructor and
 * unbind.
 */
package com.qs.xiaoyi.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageDetailActivity_ViewBinding<T extends MessageDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. The null check in unbind relies on this.
   */
  protected T target;

  public MessageDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type. The quoted field name identifies
    // the field when a lookup fails.
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvWorkName = finder.findRequiredViewAsType(source, R.id.tv_work_name, "field 'mTvWorkName'", TextView.class);
    target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRv = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mConstraintLayout = finder.findRequiredViewAsType(source, R.id.cl, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.mIvTeacherIcon = finder.findRequiredViewAsType(source, R.id.iv_teacher_icon, "field 'mIvTeacherIcon'", CircleImageView.class);
    target.mTvTeacherName = finder.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
    target.mRb = finder.findRequiredViewAsType(source, R.id.rb, "field 'mRb'", RatingBar.class);
    target.mTvCommentContent = finder.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mTvCommentContent'", TextView.class);
    target.mRvCommentImgs = finder.findRequiredViewAsType(source, R.id.rv_comment_imgs, "field 'mRvCommentImgs'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvWorkName = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mRv = null;
    target.mConstraintLayout = null;
    target.mIvTeacherIcon = null;
    target.mTvTeacherName = null;
    target.mRb = null;
    target.mTvCommentContent = null;
    target.mRvCommentImgs = null;

    // Clearing the target is what makes a later unbind call hit the exception above.
    this.target = null;
  }
}
