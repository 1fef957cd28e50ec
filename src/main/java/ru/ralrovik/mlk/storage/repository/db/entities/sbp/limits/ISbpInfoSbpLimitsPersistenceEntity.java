/*
 * Read-only view of five integer limits: the minimum and maximum single values, plus the maximum
 * day, week and month values.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.sbp.limits;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ISbpInfoSbpLimitsPersistenceEntity extends IPersistenceEntity {

    int getMaxDayLimit();

    int getMaxMonthLimit();

    int getMaxSingleLimit();

    int getMaxWeekLimit();

    int getMinSingleLimit();
}
