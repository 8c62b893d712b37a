/*
 * Finds the checkbox, name text and circular image of a ContractAdapter row inside the row view
 * and stores them in the holder's fields; unbind() clears them again.
 */
package com.qs.xiaoyi.ui.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContractAdapter$ViewHolder_ViewBinding<T extends ContractAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ContractAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or the view has another type, and the quoted
    // field name goes into that error message.
    target.mCb = finder.findRequiredViewAsType(source, R.id.cb, "field 'mCb'", CheckBox.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIv = finder.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled by the first unbind(), so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCb = null;
    target.mTvName = null;
    target.mIv = null;

    this.target = null;
  }
}
