/*
 * Generic base class linking a persistence entity type T to a result type R; convertBase returns
 * null at this level.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public class EntityAdapter<T extends IPersistenceEntity, R> {

    protected R convertBase(T value) { return null; }
}
