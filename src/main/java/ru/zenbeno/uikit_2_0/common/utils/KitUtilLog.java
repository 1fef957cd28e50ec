/*
 * Static logging front with levels d, i, w and e, each of which calls
 * LoggingProperties.DisableLogging() while the public enable flag is true; tag, message and
 * throwable are not passed to that call. Both e overloads first hand their arguments to an
 * optional OnErrorListener set through setOnErrorListener. All state is static and shared by every
 * caller in the process.
 */
package ru.zenbeno.uikit_2_0.common.utils;

import android.support.annotation.LoggingProperties;

public class KitUtilLog {

    /**
     * Public and mutable; it gates every level but not the error listener.
     */
    public static boolean enable = true;
    /**
     * Only one listener is held: each set replaces the previous one, and null removes it.
     */
    private static OnErrorListener onErrorListener;

    public static void d(final String tag, final String message) {
        if (enable) {
            LoggingProperties.DisableLogging();
        }
    }

    public static void d(final String tag, final String message, final Throwable throwable) {
        if (enable) {
            LoggingProperties.DisableLogging();
        }
    }

    public static void e(final String tag, final String message, final Throwable throwable) {
        // The listener is called before the enable check, so errors reach it even when enable is
        // false.
        if (onErrorListener != null) {
            onErrorListener.onError(tag, message, throwable);
        }

        if (enable) {
            LoggingProperties.DisableLogging();
        }
    }

    public static void e(final String tag, final Throwable throwable) {
        if (onErrorListener != null) {
            // This overload reports an empty message to the listener.
            onErrorListener.onError(tag, "", throwable);
        }

        if (enable) {
            LoggingProperties.DisableLogging();
        }
    }

    public static void i(final String tag, final String message) {
        if (enable) {
            LoggingProperties.DisableLogging();
        }
    }

    public static void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public static void w(final String tag, final String message) {
        if (enable) {
            LoggingProperties.DisableLogging();
        }
    }

    public static void w(final String tag, final String message, final Throwable throwable) {
        if (enable) {
            LoggingProperties.DisableLogging();
        }
    }

    public interface OnErrorListener {
        void onError(String tag, String message, Throwable e);
    }
}
