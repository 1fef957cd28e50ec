/*
 * Empty marker type with no methods; implementers share only the type.
 */
package ru.quararo.components.storage.data.entities;

public interface DataEntityRemoteConfig {
}
