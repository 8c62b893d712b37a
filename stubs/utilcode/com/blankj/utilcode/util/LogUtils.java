// Stand-in for utilcode (com.blankj.utilcode.util): logcat logging behind a switchable Config.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {
    public static final int V = Log.VERBOSE;
    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, null, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, null, contents);
    }

    public static void dTag(String tag, Object... contents) {
        log(Log.DEBUG, tag, contents);
    }

    public static void eTag(String tag, Object... contents) {
        log(Log.ERROR, tag, contents);
    }

    private static void log(int priority, String tag, Object... contents) {
        if (!CONFIG.logSwitch || !CONFIG.consoleSwitch || priority < CONFIG.consoleFilter) return;
        if (tag == null) tag = CONFIG.globalTag == null ? "LogUtils" : CONFIG.globalTag;
        StringBuilder sb = new StringBuilder();
        if (CONFIG.logHeadSwitch) {
            StackTraceElement[] stack = new Throwable().getStackTrace();
            for (int i = 2; i < stack.length && i < 2 + CONFIG.stackDeep; i++) sb.append(stack[i]).append('\n');
        }
        for (Object o : contents) {
            if (o instanceof Throwable) sb.append(Log.getStackTraceString((Throwable) o));
            else sb.append(o instanceof Object[] ? Arrays.toString((Object[]) o) : String.valueOf(o));
            sb.append(' ');
        }
        Log.println(priority, tag, sb.toString());
    }

    public static final class Config {
        private boolean logSwitch = true;
        private boolean consoleSwitch = true;
        private String globalTag;
        private boolean logHeadSwitch = true;
        private boolean borderSwitch = true;
        private int consoleFilter = V;
        private int fileFilter = V;
        private int stackDeep = 1;

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        public Config setGlobalTag(String tag) {
            this.globalTag = tag == null || tag.trim().isEmpty() ? null : tag;
            return this;
        }

        public Config setLogHeadSwitch(boolean logHeadSwitch) {
            this.logHeadSwitch = logHeadSwitch;
            return this;
        }

        public Config setBorderSwitch(boolean borderSwitch) {
            this.borderSwitch = borderSwitch;
            return this;
        }

        public Config setConsoleFilter(int consoleFilter) {
            this.consoleFilter = consoleFilter;
            return this;
        }

        public Config setFileFilter(int fileFilter) {
            this.fileFilter = fileFilter;
            return this;
        }

        public Config setStackDeep(int stackDeep) {
            this.stackDeep = stackDeep;
            return this;
        }

        @Override
        public String toString() {
            return "switch: " + logSwitch + ", console: " + consoleSwitch + ", tag: " + globalTag + ", head: "
                    + logHeadSwitch + ", border: " + borderSwitch + ", consoleFilter: " + consoleFilter
                    + ", fileFilter: " + fileFilter + ", stackDeep: " + stackDeep;
        }
    }
}
