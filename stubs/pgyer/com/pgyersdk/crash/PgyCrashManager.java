// Stand-in for Pgyer crash reporting (com.pgyersdk.crash): there is no crash service, so it only keeps the settings.
package com.pgyersdk.crash;

public final class PgyCrashManager {
    private static boolean ignoreDefaultHandler;
    private static boolean registered;

    private PgyCrashManager() {
    }

    public static void setIsIgnoreDefaultHander(boolean ignore) {
        ignoreDefaultHandler = ignore;
    }

    /** Leaves the default uncaught-exception handler in place; crashes are reported nowhere. */
    public static void register() {
        registered = true;
    }
}
