/*
 * Supplies SubjectPresenter instances: get() builds a new presenter around the XiaoYiApi from the
 * provider. Only then does it apply members injection, so injected fields are set after the
 * constructor has run.
 */
package com.qs.xiaoyi.presenter;

import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectPresenter_Factory implements Factory<SubjectPresenter> {
  private final MembersInjector<SubjectPresenter> membersInjector;

  private final Provider<XiaoYiApi> xiaoYiApiProvider;

  public SubjectPresenter_Factory(
      MembersInjector<SubjectPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {  
    // These asserts are skipped unless Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert xiaoYiApiProvider != null;
    this.xiaoYiApiProvider = xiaoYiApiProvider;
  }

  @Override
  public SubjectPresenter get() {  
    // Nothing is cached; each get() returns a new presenter.
    SubjectPresenter instance = new SubjectPresenter(xiaoYiApiProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubjectPresenter> create(
      MembersInjector<SubjectPresenter> membersInjector,
      Provider<XiaoYiApi> xiaoYiApiProvider) {
    return new SubjectPresenter_Factory(membersInjector, xiaoYiApiProvider);
  }
}
