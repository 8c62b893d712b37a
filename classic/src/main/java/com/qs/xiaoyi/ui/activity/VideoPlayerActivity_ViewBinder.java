/*
 * Butter Knife entry point for VideoPlayerActivity: bind wraps the finder, target and source in a
 * new binding and returns it as the Unbinder.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoPlayerActivity_ViewBinder implements ViewBinder<VideoPlayerActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoPlayerActivity target, Object source) {
    return new VideoPlayerActivity_ViewBinding<>(target, finder, source);
  }
}
