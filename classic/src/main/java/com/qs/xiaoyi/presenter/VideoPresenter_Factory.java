/*
 * Builds VideoPresenter instances for Dagger: get() takes an XiaoYiApi from its provider, passes
 * it to the constructor, then runs the members injector on the new object before returning it.
 * create() is the static entry point that wraps both dependencies in a new factory.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final MembersInjector<VideoPresenter> membersInjector;

  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public VideoPresenter_Factory(
      MembersInjector<VideoPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public VideoPresenter get() {
    // The constructor runs before injectMembers, so any injected fields are set only after the
    // API-backed constructor has finished.
    VideoPresenter instance = new VideoPresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VideoPresenter> create(
      MembersInjector<VideoPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new VideoPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
