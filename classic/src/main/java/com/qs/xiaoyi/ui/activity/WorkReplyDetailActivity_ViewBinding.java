/*
 * Connects the twelve views named by WorkReplyDetailActivity's @BindView fields to those fields
 * and later clears them. The constructor finds each view by id through the Finder, which requires
 * the view to be present with the given type. iv_back is not among them; the activity finds it
 * with findViewById. unbind nulls every field and the target, so a second call throws
 * IllegalStateException.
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

public class WorkReplyDetailActivity_ViewBinding<T extends WorkReplyDetailActivity> implements Unbinder {
  protected T target;

  public WorkReplyDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTvWorkName = finder.findRequiredViewAsType(source, R.id.tv_work_name, "field 'mTvWorkName'", TextView.class);
    target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRv = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    // The view with this id must be a CircleImageView, or the typed lookup fails.
    target.mIvTeacherIcon = finder.findRequiredViewAsType(source, R.id.iv_teacher_icon, "field 'mIvTeacherIcon'", CircleImageView.class);
    target.mTvTeacherName = finder.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'mTvTeacherName'", TextView.class);
    target.mRb = finder.findRequiredViewAsType(source, R.id.rb, "field 'mRb'", RatingBar.class);
    target.mTvCommentContent = finder.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mTvCommentContent'", TextView.class);
    target.mRvCommentImgs = finder.findRequiredViewAsType(source, R.id.rv_comment_imgs, "field 'mRvCommentImgs'", RecyclerView.class);
    // cl is the teacher-review block that showDetail shows or hides.
    target.cl = finder.findRequiredViewAsType(source, R.id.cl, "field 'cl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so repeating unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mTvRight = null;
    target.mTvWorkName = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mRv = null;
    target.mIvTeacherIcon = null;
    target.mTvTeacherName = null;
    target.mRb = null;
    target.mTvCommentContent = null;
    target.mRvCommentImgs = null;
    target.cl = null;

    // Dropping the target arms the guard above for any later call.
    this.target = null;
  }
}
