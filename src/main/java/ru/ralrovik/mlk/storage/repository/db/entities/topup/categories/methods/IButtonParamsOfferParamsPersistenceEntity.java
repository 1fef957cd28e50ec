/*
 * Read contract for a button offer's three integer values.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.topup.categories.methods;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IButtonParamsOfferParamsPersistenceEntity extends IPersistenceEntity {
    int amount();
    int charge();
    int duration();
}
