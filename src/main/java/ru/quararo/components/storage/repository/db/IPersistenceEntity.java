package ru.quararo.components.storage.repository.db;

/**
 * Marker interface.
 */
public interface IPersistenceEntity {
}
