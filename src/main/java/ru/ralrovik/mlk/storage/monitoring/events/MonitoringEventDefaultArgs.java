/*
 * Supplies the context values the event builder copies into each new event, including crash
 * category and type; the timestamps are primitive longs.
 */
package ru.ralrovik.mlk.storage.monitoring.events;

public interface MonitoringEventDefaultArgs {

    String getPlatform();

    String getOsVersion();

    String getAppVersion();

    String getCrashCategory();

    String getCrashType();

    String getSessionId();

    String getScreenId();

    long getTimeWithoutZone();

    long getTimeWithZone();

    String getUserGuid();

    String getRefreshToken();

}
