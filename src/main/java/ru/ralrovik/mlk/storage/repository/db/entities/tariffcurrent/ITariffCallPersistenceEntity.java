package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

/**
 * Read-only view of a persisted tariff call entry holding one boxed Integer and one boxed Boolean.
 */
public interface ITariffCallPersistenceEntity extends IPersistenceEntity {
    Integer aInteger();

    Boolean aBoolean();
}
