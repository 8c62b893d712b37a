/*
 * Fills the six @BindView fields of a MessageFragment from the view source and clears them again
 * on unbind. Each view is looked up by id and type with findRequiredViewAsType, and the field name
 * is passed for its error message. After unbind the target is dropped, so the binding cannot be
 * reused.
 */
package com.qs.xiaoyi.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  public MessageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mIvBack = finder.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRv = finder.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipeRefresh = finder.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mWorkDetail = finder.findRequiredViewAsType(source, R.id.ll_work_detail, "field 'mWorkDetail'", LinearLayout.class);
    target.mTvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means the fragment keeps no references to views from the released layout.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRv = null;
    target.mSwipeRefresh = null;
    target.mWorkDetail = null;
    target.mTvPoint = null;

    this.target = null;
  }
}
