/*
 * A read-only pair of id and display name. getName also fulfils the IDataEntityName contract, so a
 * city can go wherever that interface is accepted; both has-methods defer to hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.IDataEntityName;
import ru.zenbeno.data.core.BaseEntity;

/**
 * A city of the SIM delivery.
 */
public class DataEntityCity extends BaseEntity implements IDataEntityName {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }
}
