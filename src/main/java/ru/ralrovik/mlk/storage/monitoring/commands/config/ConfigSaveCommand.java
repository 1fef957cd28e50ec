/*
 * Writes the configuration entity carried by a ConfigRequest through ConfigDao and returns that
 * same entity as the save result.
 */
package ru.ralrovik.mlk.storage.monitoring.commands.config;

import ru.ralrovik.mlk.storage.monitoring.config.ConfigRequest;
import ru.ralrovik.mlk.storage.monitoring.db.dao.ConfigDao;
import ru.ralrovik.mlk.storage.monitoring.db.entities.config.ConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.db.entities.config.IConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.commands.base.SaveCommand;

public class ConfigSaveCommand extends SaveCommand<ConfigRequest, IConfigPersistenceEntity, ConfigDao> {

    public ConfigSaveCommand(ConfigDao dao) {
        super(dao);
    }

    @Override
    protected IConfigPersistenceEntity run(ConfigRequest configRequest) {
        // The cast requires a ConfigPersistenceEntity; another IConfigPersistenceEntity
        // implementation throws ClassCastException, and a request from the no-argument constructor
        // passes null.
        dao.saveConfig((ConfigPersistenceEntity) configRequest.getDbEntity());
        return configRequest.getDbEntity();
    }
}
