package ru.quararo.components.storage.repository.db.dao;

/**
 * Marker interface for DAOs.
 */
public interface BaseDao {
}
