/*
 * Read-only view of a stored token record: the token string and its expiresIn value, both kept as
 * text.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IFedSsoTokenPersistenceEntity extends IPersistenceEntity {

    String getToken();
    String getExpiresIn();
}
