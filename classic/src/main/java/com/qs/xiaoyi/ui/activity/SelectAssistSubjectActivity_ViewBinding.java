/*
 * Connects the assistant-subject screen's five views to its activity fields and later releases
 * them. The constructor requires each id to be found in the source with the expected type before
 * storing it. unbind clears the same fields and then the target.
 */
package com.qs.xiaoyi.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

public class SelectAssistSubjectActivity_ViewBinding<T extends SelectAssistSubjectActivity> implements Unbinder {
  protected T target;

  public SelectAssistSubjectActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRv = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mTvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call fails here with
    // IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRv = null;
    target.mSwipeRefresh = null;
    target.mTvRight = null;

    this.target = null;
  }
}
