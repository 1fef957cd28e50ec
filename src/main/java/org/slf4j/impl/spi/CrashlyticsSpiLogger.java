package org.slf4j.impl.spi;

import android.support.annotation.LoggingProperties;
import android.util.Log;

import java.lang.reflect.Method;

public class CrashlyticsSpiLogger implements SpiLogger {
    private static final Method logMethod;
    private static final Method logExceptionMethod;

    static {
        // Fabric's Crashlytics is found by reflection; the class cannot be initialized without it.
        try {
            Class<?> crashlyticsClass = Class.forName("com.crashlytics.android.Crashlytics");

            logMethod = crashlyticsClass.getMethod("log", String.class);
            logExceptionMethod = crashlyticsClass.getMethod("logException", Throwable.class);

            System.out.println("slf4j-handroid: enabling integration with Crashlytics");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public void println(int priority, String tag, String message, Throwable throwable) {
        LoggingProperties.DisableLogging();
        try {
            logMethod.invoke(null, "[" + tag + "] " + message);

            if(priority >= Log.WARN && throwable != null) {
                logExceptionMethod.invoke(null, throwable);
            }
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
