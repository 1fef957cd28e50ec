/*
 * Lists the log subsystems, each with the bracketed tag its loggers write under.
 */
package ru.ralrovik.mlk.storage.logging;

public enum LoggerSubsystem {
    DEFAULT("[DEFAULT]"),
    STORAGE("[STORAGE]"),
    MLK_LOG("[MLK-LOG]");

    private String tag;

    LoggerSubsystem(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
