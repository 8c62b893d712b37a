/*
 * Binds the number text and the play icon of a VideoAdapter row to the holder's fields and clears
 * both on unbind(), which may run only once.
 */
package com.qs.xiaoyi.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

public class VideoAdapter$ViewHolder_ViewBinding<T extends VideoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public VideoAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // tv is the view with id text; the lookup throws if it is missing or is not a TextView.
    target.tv = finder.findRequiredViewAsType(source, R.id.text, "field 'tv'", TextView.class);
    target.ivPlay = finder.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv = null;
    target.ivPlay = null;

    this.target = null;
  }
}
