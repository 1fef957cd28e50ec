/*
 * General-purpose logger under the MLK-LOG tag. log(message) builds one and returns it so a level
 * call can follow, e.g. Logger.log("x").info().
 */
package ru.ralrovik.mlk.storage.logging.common;

import ru.ralrovik.mlk.storage.logging.LoggerSubsystem;
import ru.ralrovik.mlk.storage.logging.base.BaseLogger;
import ru.ralrovik.mlk.storage.logging.base.ILogger;

public class Logger
    extends BaseLogger {

    public Logger(String message) {
        super(LoggerSubsystem.MLK_LOG);
        this.message = message;
    }

    public static ILogger log(String message) {
        return new Logger(message);
    }
}
