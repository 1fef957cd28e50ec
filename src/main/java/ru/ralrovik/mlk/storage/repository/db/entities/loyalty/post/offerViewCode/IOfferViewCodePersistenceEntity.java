/*
 * Read-only view of a stored offer view code, exposing a value string and a valueFormat string.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerViewCode;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IOfferViewCodePersistenceEntity extends IPersistenceEntity {

    String value();

    String valueFormat();
}
