/*
 * Fills the three view fields of a WorkStudentsAdapter.ViewHolder from its item view, and clears
 * them again on unbind.
 */
package com.qs.xiaoyi.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

public class WorkStudentsAdapter$ViewHolder_ViewBinding<T extends WorkStudentsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WorkStudentsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has the wrong type. The quoted field
    // name is what the error message reports.
    target.mIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIcon'", ImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDetail = finder.findRequiredViewAsType(source, R.id.tv_look, "field 'mTvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call reaches this check and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIcon = null;
    target.mTvName = null;
    target.mTvDetail = null;

    this.target = null;
  }
}
