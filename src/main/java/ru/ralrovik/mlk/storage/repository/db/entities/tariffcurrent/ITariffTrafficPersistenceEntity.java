/*
 * Persisted traffic entry holding one boxed Integer and one boxed Boolean, the same shape as the
 * call entry.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface ITariffTrafficPersistenceEntity extends IPersistenceEntity {
    Integer aInteger();

    Boolean aBoolean();
}
