/*
 * Dagger members injector for BaseFragment. It injects the SimpleFragment part first through the
 * supertype injector, then sets mPresenter from its provider. A null target throws
 * NullPointerException. Constructor arguments are checked only by Java assert statements, which
 * take effect only when assertions are enabled.
 */
package com.qs.xiaoyi.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects BaseFragment's presenter field after the supertype's members.
 */
public final class BaseFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseFragment<T>> {
  private final MembersInjector<SimpleFragment> supertypeInjector;

  private final Provider<T> mPresenterProvider;

  public BaseFragment_MembersInjector(
      MembersInjector<SimpleFragment> supertypeInjector, Provider<T> mPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members come first, so base-class fields are set before this class's.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() once; whether that yields a new presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(
      MembersInjector<SimpleFragment> supertypeInjector, Provider<T> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T>(supertypeInjector, mPresenterProvider);
  }
}
