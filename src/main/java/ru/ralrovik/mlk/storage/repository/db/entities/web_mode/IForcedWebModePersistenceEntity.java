/*
 * Read contract for the forced web-mode setting's URL and two flags.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.web_mode;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IForcedWebModePersistenceEntity extends IPersistenceEntity {

    String getUrl();
    boolean isDebugMode();
    boolean isEnableForcedWebMode();
}
