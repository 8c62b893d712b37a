/*
 * Binds the player field of a VideoFragment to the view with id videoplayer and nulls it on
 * unbind. A second unbind call throws IllegalStateException because the target has already been
 * cleared.
 */
package com.qs.xiaoyi.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.qs.xiaoyi.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoFragment_ViewBinding<T extends VideoFragment> implements Unbinder {
  protected T target;

  public VideoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.video = finder.findRequiredViewAsType(source, R.id.videoplayer, "field 'video'", JCVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.video = null;

    this.target = null;
  }
}
