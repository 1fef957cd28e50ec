/*
 * Answers the log switch by reading the debug settings flag on every call, so a change applies
 * without creating the object again.
 */
package ru.ralrovik.mlk.storage.monitoring.events;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSettings;

public class MonitoringEventsLogConfig implements LogConfig {

    @Inject
    public MonitoringEventsLogConfig() {
    }

    @Override
    public boolean enabled() {
        return SpDebugSettings.monitoringEnableLogs();
    }

}
