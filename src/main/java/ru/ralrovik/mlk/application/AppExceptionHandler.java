/*
 * Uncaught-exception handler that forwards each exception to the default handler present when it
 * was constructed; if none was present, it does nothing.
 */
package ru.ralrovik.mlk.application;

public class AppExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        defaultHandler(thread, ex);
    }

    private void defaultHandler(Thread thread, Throwable ex) {
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

}
