/*
 * Read-only persistence entity contract that exposes a stored token string through getToken.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.zkz;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IZkzFedSsoTokenPersistenceEntity extends IPersistenceEntity {

    String getToken();

}
