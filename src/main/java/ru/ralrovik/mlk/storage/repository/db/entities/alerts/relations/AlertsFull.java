/*
 * Holds an alerts record together with its list of alert records, as two public fields that can be
 * freely reassigned.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.alerts.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.alerts.AlertPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.AlertsPersistenceEntity;

public class AlertsFull {
    public AlertsPersistenceEntity alerts;

    public List<AlertPersistenceEntity> alertsList;
}
