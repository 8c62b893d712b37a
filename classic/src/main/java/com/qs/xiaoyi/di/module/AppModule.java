/*
 * Dagger module that provides, as a singleton, the App instance it was constructed with.
 */
package com.qs.xiaoyi.di.module;

import com.qs.xiaoyi.base.App;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }
}
