/*
 * Read-only view of a stored monitoring event as the repository and strategy receive it:
 * identifiers, context, classification, one timestamp, message, trace and a string parameter map,
 * any of whose reference values may be null.
 */
package ru.ralrovik.mlk.storage.monitoring.db.entities.events;

import java.util.HashMap;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IEventPersistenceEntity extends IPersistenceEntity {

    String getEventId();

    String getPlatform();

    String getOsVersion();

    String getAppVersion();

    String getSessionId();

    String getScreenId();

    String getCategory();

    String getType();

    Long getTimeWithoutZone();

    String getMessage();

    String getTrace();

    String getRequestId();

    String getUserGuid();

    String getRefreshToken();

    HashMap<String, String> getParams();

}
