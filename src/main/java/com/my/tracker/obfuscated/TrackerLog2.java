/*
 * Static logging gate in which a volatile flag decides whether the level-specific methods act.
 * Each method's only action is a call to LoggingProperties.DisableLogging(), and the message and
 * throwable arguments are not passed to it.
 */
package com.my.tracker.obfuscated;

import android.support.annotation.LoggingProperties;

public final class TrackerLog2 {
    /**
     * volatile, so a setEnabled call on one thread is seen by log calls on other threads.
     */
    private static volatile boolean enabled;

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public static void setEnabled(final boolean enabled) {
        TrackerLog2.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public static void logForced(String message) {
        LoggingProperties.DisableLogging();
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public static void logError(String message, Throwable throwable) {
        if (enabled) LoggingProperties.DisableLogging();
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public static void logWarning(String message, Throwable throwable) {
        if (enabled) LoggingProperties.DisableLogging();
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public static void logInfo(String message) {
        if (enabled) LoggingProperties.DisableLogging();
    }

    @SuppressWarnings({"unused", "RedundantSuppression"})
    public static void logDebug(String message) {
        if (enabled) LoggingProperties.DisableLogging();
    }
}
