/*
 * Read contract pairing a button type with its offer values.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.methods;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IButtonParamsPersistenceEntity extends IPersistenceEntity {
    String buttonType();
    IButtonParamsOfferParamsPersistenceEntity offerParams();
}
