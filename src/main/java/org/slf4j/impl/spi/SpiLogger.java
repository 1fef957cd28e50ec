/*
 * Gives log back ends a single println contract, with one shared BASIC instance and a Type enum
 * that picks a back end.
 */
package org.slf4j.impl.spi;

import android.support.annotation.LoggingProperties;

public interface SpiLogger {
    SpiLogger BASIC = new SpiLogger() {
        @Override
        public void println(int priority, String tag, String message, Throwable throwable) {
            LoggingProperties.DisableLogging();
        }
    };

    void println(int priority, String tag, String message, Throwable throwable);

    /**
     * BASIC returns the one shared instance. Each createLogger call on either Crashlytics constant
     * constructs a new logger.
     */
    public static enum Type {
        BASIC {
            @Override
            public SpiLogger createLogger() {
                return SpiLogger.BASIC;
            }
        },
        FABRIC_CRASHLYTICS {
            @Override
            public SpiLogger createLogger() {
                return new CrashlyticsSpiLogger();
            }
        },
        FIREBASE_CRASHLYTICS {
            @Override
            public SpiLogger createLogger() {
                return new FirebaseCrashlyticsSpiLogger();
            }
        };

        public abstract SpiLogger createLogger();
    }
}
