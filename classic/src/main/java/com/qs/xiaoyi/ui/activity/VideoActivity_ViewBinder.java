/*
 * Butter Knife binder for VideoActivity: bind returns a new VideoActivity_ViewBinding built from
 * the target, finder and source.
 */
package com.qs.xiaoyi.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoActivity_ViewBinder implements ViewBinder<VideoActivity> {
  @Override public Unbinder bind(Finder finder, VideoActivity target, Object source) {
    return new VideoActivity_ViewBinding<>(target, finder, source);
  }
}
