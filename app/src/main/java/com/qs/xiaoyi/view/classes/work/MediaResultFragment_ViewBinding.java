/*
 * Butter Knife view binding for MediaResultFragment. The constructor finds the required
 * RecyclerView by id in the given view and stores it in mContentList, and unbind clears that
 * field.
 */
package com.qs.xiaoyi.view.classes.work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.xiaoyi.R;

public class MediaResultFragment_ViewBinding implements Unbinder {
  private MediaResultFragment target;

  @UiThread
  public MediaResultFragment_ViewBinding(MediaResultFragment target, View source) {
    this.target = target;

    target.mContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mContentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaResultFragment target = this.target;
    // Calling unbind twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentList = null;
  }
}
