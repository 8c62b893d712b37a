// Stand-in for utilcode: logcat logging behind a switchable Config.
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {
    public static final int V = Log.VERBOSE;
    private static final Config CONFIG = new Config();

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
        StringBuilder sb = new StringBuilder();
        for (Object o : contents) sb.append(o instanceof Throwable ? Log.getStackTraceString((Throwable) o) : o).append(' ');
        // With no tag and no global tag this stub logs under "LogUtils", while the library takes
        // the caller's file name.
        Log.println(priority, tag != null ? tag : CONFIG.globalTag != null ? CONFIG.globalTag : "LogUtils", sb.toString());
    }

    public static final class Config {
        /**
         * The log head, border, file filter and stack depth set here only show up in toString; the
         * library uses them to add a thread and stack head, draw a border and filter file logging.
         */
        private boolean logSwitch = true, consoleSwitch = true, logHeadSwitch = true, borderSwitch = true;
        private String globalTag;
        private int consoleFilter = V, fileFilter = V, stackDeep = 1;

        public Config setLogSwitch(boolean on) { logSwitch = on; return this; }

        public Config setConsoleSwitch(boolean on) { consoleSwitch = on; return this; }

        public Config setGlobalTag(String tag) { globalTag = tag; return this; }

        public Config setLogHeadSwitch(boolean on) { logHeadSwitch = on; return this; }

        public Config setBorderSwitch(boolean on) { borderSwitch = on; return this; }

        public Config setConsoleFilter(int level) { consoleFilter = level; return this; }

        public Config setFileFilter(int level) { fileFilter = level; return this; }

        public Config setStackDeep(int deep) { stackDeep = deep; return this; }

        @Override
        public String toString() {
            return "switch: " + logSwitch + ", console: " + consoleSwitch + ", tag: " + globalTag + ", head: " + logHeadSwitch
                    + ", border: " + borderSwitch + ", filters: " + consoleFilter + "/" + fileFilter + ", stackDeep: " + stackDeep;
        }
    }
}
