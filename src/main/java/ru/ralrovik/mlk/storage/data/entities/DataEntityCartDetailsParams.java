/*
 * Holds a characteristic name and its list of values, each with a getter, a setter and a
 * has-check; the name uses hasStringValue and the list uses hasListValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A characteristic of a cart offer with its values.
 */
public class DataEntityCartDetailsParams extends BaseEntity {

    private String name;
    private List<DataEntityCartDetailsParamsValues> specCharacteristicValue;

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<DataEntityCartDetailsParamsValues> getSpecCharacteristicValue() {
        return specCharacteristicValue;
    }

    public boolean hasSpecCharacteristicValue() {
        return hasListValue(specCharacteristicValue);
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list show through
     * getSpecCharacteristicValue.
     */
    public void setSpecCharacteristicValue(List<DataEntityCartDetailsParamsValues> specCharacteristicValue) {
        this.specCharacteristicValue = specCharacteristicValue;
    }
}
