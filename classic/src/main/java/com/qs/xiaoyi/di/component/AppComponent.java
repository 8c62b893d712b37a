/*
 * App-wide singleton graph built from AppModule and HttpModule; its two provision methods are all
 * that dependent components can use.
 */
package com.qs.xiaoyi.di.component;

import com.qs.xiaoyi.base.App;
import com.qs.xiaoyi.di.module.AppModule;
import com.qs.xiaoyi.di.module.HttpModule;
import com.qs.xiaoyi.model.http.XiaoYiApi;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Desc:objectGrap全局注入
 */
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    XiaoYiApi getXiaoYiApi();

    App getAppContext();

}
