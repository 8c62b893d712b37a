/*
 * Application that keeps a static handle to itself, a list of live activities and one lazily built
 * Dagger app component. SimpleActivity adds itself to the list in onCreate and removes itself in
 * onDestroy, and finishActivity and finishAllActivity walk that list. getInstance returns null
 * until onCreate has run, and getAppComponent dereferences the instance, so neither works earlier.
 */
package com.qs.xiaoyi.base;

import android.app.Activity;
import android.app.Application;

import com.qs.xiaoyi.di.component.AppComponent;
import com.qs.xiaoyi.di.component.DaggerAppComponent;
import com.qs.xiaoyi.di.module.AppModule;
import com.qs.xiaoyi.di.module.HttpModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Application of the ui generation: holds the open activities and the app-wide Dagger graph.
 */
public class App extends Application {

    private static App instance;

    private AppComponent appComponent;

    /**
     * Only activities deriving from SimpleActivity register here.
     */
    private final List<Activity> allActivities = new ArrayList<>();

    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppComponent getAppComponent() {
        // Built on first use with an AppModule around this app and a new HttpModule; later calls
        // return the same component.
        if (instance.appComponent == null) {
            instance.appComponent = DaggerAppComponent.builder()
                    .appModule(new AppModule(instance))
                    .httpModule(new HttpModule())
                    .build();
        }
        return instance.appComponent;
    }

    public void addActivity(Activity act) {
        allActivities.add(act);
    }

    public void removeActivity(Activity act) {
        allActivities.remove(act);
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy, so activities removing themselves from the list cannot disturb the
        // loop.
        for (Activity act : new ArrayList<>(allActivities)) {
            // The match is on the exact class, so subclasses of cls are not finished.
            if (act.getClass().equals(cls)) {
                act.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity act : new ArrayList<>(allActivities)) {
            act.finish();
        }
    }
}
