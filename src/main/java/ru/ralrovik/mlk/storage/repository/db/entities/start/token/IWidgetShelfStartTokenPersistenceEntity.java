/*
 * Read-only view of a stored token that adds the access token string to the base persistence
 * contract.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.start.token;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfStartTokenPersistenceEntity extends IPersistenceEntity {

    String getAccessToken();
}
