/*
 * Lets ButterKnife bind a VideoAdapter.ViewHolder by creating the binding object that fills, and
 * later clears, its two view fields.
 */
package com.qs.xiaoyi.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoAdapter$ViewHolder_ViewBinder implements ViewBinder<VideoAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final VideoAdapter.ViewHolder target, Object source) {
    return new VideoAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
