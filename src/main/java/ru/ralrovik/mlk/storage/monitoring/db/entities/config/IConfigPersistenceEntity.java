/*
 * Read-only view of the monitoring configuration: two flags, an optional current time, a batch
 * size and three periods.
 */
package ru.ralrovik.mlk.storage.monitoring.db.entities.config;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IConfigPersistenceEntity extends IPersistenceEntity {

    boolean isEnabled();

    boolean isEnabledSysLogs();

    Long getCurrentTime();

    int getBatchSize();

    int getSendPeriod();

    int getActiveSendPeriod();

    int getConfigRequestPeriod();

}
