/*
 * Request for the configuration commands, optionally carrying the configuration entity to persist.
 */
package ru.ralrovik.mlk.storage.monitoring.config;

import ru.ralrovik.mlk.storage.monitoring.db.entities.config.IConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.remote.base.BaseRequest;

public class ConfigRequest extends BaseRequest {

    private IConfigPersistenceEntity dbEntity;

    /**
     * Leaves dbEntity null; only ConfigSaveCommand reads it.
     */
    public ConfigRequest() {
    }

    public ConfigRequest(IConfigPersistenceEntity dbEntity) {
        this.dbEntity = dbEntity;
    }

    public IConfigPersistenceEntity getDbEntity() {
        return dbEntity;
    }
}
