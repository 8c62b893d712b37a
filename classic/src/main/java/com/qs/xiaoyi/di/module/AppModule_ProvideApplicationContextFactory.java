/*
 * Dagger factory that calls AppModule.provideApplicationContext on each get and returns its
 * result, rejecting null.
 */
package com.qs.xiaoyi.di.module;

import com.qs.xiaoyi.base.App;

import dagger.internal.Factory;

/**
 * Provides the App held by AppModule.
 */
public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public App get() {
    App provided = module.provideApplicationContext();
    // The provider method is not @Nullable, so a module built with a null App fails here with
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
