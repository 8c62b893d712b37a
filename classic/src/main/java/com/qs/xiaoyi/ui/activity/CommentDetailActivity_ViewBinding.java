/*
 * Binds the views of a comment detail screen to fields of the target activity using ButterKnife.
 * The constructor looks up each required view by id from the source and casts it to its declared
 * type. unbind clears every one of those fields and then drops the target reference.
 */
package com.qs.xiaoyi.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

public class CommentDetailActivity_ViewBinding<T extends CommentDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required, so a missing id or a view of another type fails here instead of
     * leaving a null field on the activity.
     */
    public CommentDetailActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSubject = finder.findRequiredViewAsType(source, R.id.tv_subject, "field 'mTvSubject'", TextView.class);
        target.mRb = finder.findRequiredViewAsType(source, R.id.rb, "field 'mRb'", RatingBar.class);
        target.mRv = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mTvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mTvName = null;
        target.mTvSubject = null;
        target.mRb = null;
        target.mRv = null;
        target.mTvContent = null;

        this.target = null;
    }
}
