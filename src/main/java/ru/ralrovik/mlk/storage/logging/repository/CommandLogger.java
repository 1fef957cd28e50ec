/*
 * Formats one command-result line under the DEFAULT tag. The message is built once in the
 * constructor and is written only when a level method is called on the returned logger.
 */
package ru.ralrovik.mlk.storage.logging.repository;

import ru.ralrovik.mlk.storage.logging.LoggerSubsystem;
import ru.ralrovik.mlk.storage.logging.base.BaseLogger;
import ru.ralrovik.mlk.storage.logging.base.ILogger;

public class CommandLogger extends BaseLogger {

    public CommandLogger(String msisdn, String commandName, String actionResult, String requestType) {
        super(LoggerSubsystem.DEFAULT);
        this.message = prepare(msisdn, commandName, actionResult, requestType);
    }

    public static ILogger log(String msisdn, String commandName, String actionResult, String requestType) {
        return new CommandLogger(msisdn, commandName, actionResult, requestType);
    }

    private String prepare(String msisdn, String commandName, String actionResult, String requestType) {
        return requestInfoBuilderChain(msisdn, commandName + " -> " + actionResult, requestType);
    }

    /**
     * With commandName "load", actionResult "ok", requestType "GET" and msisdn "123", the result
     * is "load -> ok(GET, 123)". Any null part appears as the text "null".
     */
    private String requestInfoBuilderChain(String msisdn, String info, String requestType) {
        return info + "(" + requestType + ", " + msisdn + ")";
    }
}
