/*
 * An empty interface with no members to implement.
 */
package ru.quararo.components.storage.repository.common;

public interface IResultEntity {
}
