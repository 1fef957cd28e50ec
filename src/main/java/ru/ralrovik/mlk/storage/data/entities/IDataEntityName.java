/*
 * Contract for entities that expose a name together with a check for whether one is present.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityRegion;

public interface IDataEntityName {

    String getName();
    boolean hasName();
}
