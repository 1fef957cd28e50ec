/*
 * Holds one flag, fixed at construction, that says whether event logging is turned on.
 */
package ru.ralrovik.mlk.storage.monitoring.strategies.events;

public class MonitoringEventsStrategyConfig {
    private boolean logEnabled;

    public MonitoringEventsStrategyConfig(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }
}
