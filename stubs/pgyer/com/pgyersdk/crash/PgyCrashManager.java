// Stand-in for Pgyer crash reporting: there is no crash service, so crashes stay with the default handler.
package com.pgyersdk.crash;

public final class PgyCrashManager {
    public static void setIsIgnoreDefaultHander(boolean ignore) {
    }

    public static void register() {
    }
}
