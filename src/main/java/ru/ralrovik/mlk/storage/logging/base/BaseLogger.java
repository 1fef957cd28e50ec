/*
 * Keeps a tag, taken from a subsystem at construction, and a message that subclasses fill in. Each
 * level method writes that message under the tag.
 */
package ru.ralrovik.mlk.storage.logging.base;

import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.storage.logging.LoggerSubsystem;

public class BaseLogger
    implements ILogger {

    protected String TAG;
    /**
     * Stays null unless a subclass assigns it; BaseLogger never sets it.
     */
    protected String message;

    public BaseLogger(LoggerSubsystem loggerSubsystem) {
        this.TAG = loggerSubsystem.getTag();
    }

    @Override
    public void warning() {
        Log.w(TAG, message);
    }

    @Override
    public void error() {
        Log.e(TAG, message);
    }

    @Override
    public void info() {
        Log.i(TAG, message);
    }

    @Override
    public void debug() {
        Log.d(TAG, message);
    }

}
