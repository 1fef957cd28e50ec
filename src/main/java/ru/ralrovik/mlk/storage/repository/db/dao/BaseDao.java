/*
 * Empty interface declaring no methods, usable only as a common type.
 */
package ru.ralrovik.mlk.storage.repository.db.dao;

public interface BaseDao {
}
