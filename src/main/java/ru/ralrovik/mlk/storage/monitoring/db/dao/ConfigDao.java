/*
 * Declares storage for the config record: saveConfig first clears every stored config row and then
 * inserts the given one, so each save replaces what was stored.
 */
package ru.ralrovik.mlk.storage.monitoring.db.dao;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.monitoring.db.entities.config.ConfigPersistenceEntity;

public abstract class ConfigDao implements BaseDao {
    public void saveConfig(ConfigPersistenceEntity config) {
        clearConfig();
        insertConfig(config);
    }

    public abstract void insertConfig(ConfigPersistenceEntity config);

    public abstract void clearConfig();

    public abstract ConfigPersistenceEntity loadConfig();
}
