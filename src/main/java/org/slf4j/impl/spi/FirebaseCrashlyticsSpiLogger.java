/*
 * Forwards log lines to Firebase Crashlytics through reflection, so Crashlytics is only looked up
 * at run time. The static block finds the singleton and its log and recordException methods once,
 * and println reuses them on every call.
 */
package org.slf4j.impl.spi;

import android.support.annotation.LoggingProperties;
import android.util.Log;

import java.lang.reflect.Method;

public class FirebaseCrashlyticsSpiLogger implements SpiLogger {
    private static final Object firebaseCrashlytics;
    private static final Method logMethod;
    private static final Method recordExceptionMethod;

    static {
        // Any lookup failure is rethrown from the static initializer, so class initialization
        // fails and no instance can be created.
        try {
            Class<?> firebaseCrashlyticsClass = Class.forName("com.google.firebase.crashlytics.FirebaseCrashlytics");

            Method getInstanceMethod = firebaseCrashlyticsClass.getDeclaredMethod("getInstance");
            firebaseCrashlytics = getInstanceMethod.invoke(null);

            logMethod = firebaseCrashlyticsClass.getMethod("log", String.class);
            recordExceptionMethod = firebaseCrashlyticsClass.getMethod(
                    "recordException",
                    Throwable.class);

            System.out.println("slf4j-handroid: enabling integration with Firebase Crashlytics");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void println(int priority, String tag, String message, Throwable throwable) {
        LoggingProperties.DisableLogging();
        try {
            // Prefixes the tag: tag "Net" with message "timeout" is sent as "[Net] timeout".
            logMethod.invoke(firebaseCrashlytics, "[" + tag + "] " + message);

            // Throwables are recorded only at Log.WARN (5) or higher, so a DEBUG call that carries
            // an exception sends only its text.
            if(priority >= Log.WARN && throwable != null) {
                recordExceptionMethod.invoke(firebaseCrashlytics, throwable);
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
