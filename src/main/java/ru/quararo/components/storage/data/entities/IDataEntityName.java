/*
 * Common contract for entities that expose a name together with a presence check.
 */
package ru.quararo.components.storage.data.entities;

public interface IDataEntityName {
    String getName();
    boolean hasName();
}
