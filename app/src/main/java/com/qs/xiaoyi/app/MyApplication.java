/*
 * Process-wide Application that installs MultiDex, configures logging and registers crash
 * reporting. It then serves as a static holder for the app context, a small capped key-value
 * store, a main-thread Handler and a stack of weakly held activities. The static context and
 * instance are set only in onCreate, so reads before that return null. removeAll finishes whatever
 * activities are still alive and then ends the process.
 */
package com.qs.xiaoyi.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Process;
import android.support.multidex.MultiDex;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.pgyersdk.crash.PgyCrashManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class MyApplication extends Application {

    private static Context context;//应用上下文
    private static MyApplication instance;//单例

    public static Context getMyApplication() {
        return context;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    private final static Map<String, Object> globalData = new HashMap<>();

    public static void assignData(String key, Object object) {
        // The size check runs before put, so the map can reach 6 entries. At 5 a new key is still
        // stored, and at 6 every call throws, even one that would overwrite an existing key.
        if (globalData.size() > 5)
            throw new RuntimeException("超过允许最大数");
        globalData.put(key, object);
    }

    public static Object gainData(String key) {
        return globalData.get(key);
    }

    public static void removeData(String key) {
        globalData.remove(key);
    }

    private final Stack<WeakReference<Activity>> activities = new Stack<>();

    /**
     * 防止出现65535
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate so secondary dex files are available before any class in them is
        // needed.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        instance = this;
        // Utils gets the Application before initLog, so the utilcode helpers used there have a
        // context.
        Utils.init(getInstance());
        initLog();
        PgyCrashManager.setIsIgnoreDefaultHander(true);
        PgyCrashManager.register();
    }

    private void initBugly() {
    }

    private void initLog() {
        // With the master log switch off, LogUtils emits nothing to console or file, so even the
        // config dump below is silent.
        LogUtils.Config config = LogUtils.getConfig()
                .setLogSwitch(false)// 设置 log 总开关，包括输出到控制台和文件
                .setConsoleSwitch(false)// 设置是否输出到控制台开关
                .setGlobalTag(null)// 设置 log 全局标签，默认为空
                .setLogHeadSwitch(true)// 设置 log 头信息开关，默认为开
                .setBorderSwitch(true)// 设置 log 边框开关，默认开
                .setConsoleFilter(LogUtils.V)// log 的控制台过滤器，和 android studio 上的过滤器一样，默认 Verbose
                .setFileFilter(LogUtils.V)// log 文件过滤器，和 android studio 类似，默认 Verbose
                .setStackDeep(1);// log 栈深度，默认为 1
        LogUtils.d(config.toString());
    }


    /////////////////////////////////////////////////////////////////////////
    // 自定义handler
    /////////////////////////////////////////////////////////////////////////
    private final Handler HANDLER = new Handler();

    public Handler getAppHandler() {
        return HANDLER;
    }

    /////////////////////////////////////////////////////////////////////////
    // 栈管理
    /////////////////////////////////////////////////////////////////////////

    public void pushTask(WeakReference<Activity> task) {
        activities.push(task);
    }

    /**
     * WeakReference does not override equals, so only the exact reference object that was pushed
     * is removed.
     */
    public void removeTask(WeakReference<Activity> task) {
        activities.remove(task);
    }

    public void removeTask(int taskIndex) {
        // Only the upper bound is checked: an index at or past size is ignored, but a negative
        // index throws.
        if (activities.size() > taskIndex)
            activities.remove(taskIndex);
    }

    public void removeToTop() {
        // Finishes every activity except index 0, the bottom one, without removing entries; a
        // collected referent is skipped.
        for (int i = activities.size() - 1; i >= 1; i--) {
            Activity activity = activities.get(i).get();
            if (activity != null && !activity.isFinishing())
                activity.finish();
        }
    }

    /**
     * Walks from the bottom of the stack, finishing each live activity not already finishing, then
     * clears the stack and kills the current process.
     */
    public void removeAll() {
        for (WeakReference<Activity> activity : activities) {
            if (activity != null && activity.get() != null && !activity.get().isFinishing())
                activity.get().finish();
        }
        activities.clear();
        Process.killProcess(Process.myPid());  //结束当前进程
        System.exit(10);   //退出码为10
    }


}
