/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package ru.ralrovik.mlk.storage.repository.db;

public interface IPersistenceEntity {
}
