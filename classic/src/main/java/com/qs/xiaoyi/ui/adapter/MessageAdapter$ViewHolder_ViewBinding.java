/*
 * Finds a message row's circular image and its name, time, message and status text views, storing
 * all five on the holder; unbind() clears the five fields and the holder reference.
 */
package com.qs.xiaoyi.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageAdapter$ViewHolder_ViewBinding<T extends MessageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MessageAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is not in the inflated layout or the view is of a
    // different class, with the field name in the error.
    target.mIvMessage = finder.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", CircleImageView.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvMessage = finder.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null after the first unbind(), so repeat calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvMessage = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvMessage = null;
    target.mTvStatus = null;

    this.target = null;
  }
}
