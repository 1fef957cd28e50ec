// Stand-in for the MyTracker analytics SDK (see MyTracker): its log, written to logcat in debug mode.
package com.my.tracker;

import android.util.Log;

public final class TrackerLog {
    private static final String TAG = "MyTracker";
    private static volatile boolean enabled;

    private TrackerLog() {
    }

    static void setEnabled(boolean enabled) {
        TrackerLog.enabled = enabled;
    }

    public static void log(String message) {
        if (enabled) Log.d(TAG, message);
    }

    public static void log(String message, Throwable throwable) {
        if (enabled) Log.d(TAG, message, throwable);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
