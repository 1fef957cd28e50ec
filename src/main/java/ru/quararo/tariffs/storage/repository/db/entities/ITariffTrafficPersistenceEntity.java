/*
 * Exposes a stored traffic entry through one boxed Boolean and one boxed Integer, aBoolean and
 * aInteger.
 */
package ru.quararo.tariffs.storage.repository.db.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffTrafficPersistenceEntity extends IPersistenceEntity {

    Boolean aBoolean();

    Integer aInteger();
}
