/*
 * Groups a named set of legacy remainder info entries. Unlike the expenses types it has setters,
 * so callers can build or change an instance after it is created.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.remainders.storage.data.entities.legacy.DataEntityRemaindersLegacyInfo;

public class DataEntityRemaindersLegacy extends BaseEntity {

    private String name;
    /**
     * Holds the imported info type, not the same-named class in this package. The setter stores
     * the given list reference as is.
     */
    private List<DataEntityRemaindersLegacyInfo> remainders;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public List<DataEntityRemaindersLegacyInfo> getRemainders() {
        return remainders;
    }

    public void setRemainders(List<DataEntityRemaindersLegacyInfo> remainders) {
        this.remainders = remainders;
    }

    public boolean hasRemainders() {
        return hasListValue(remainders);
    }
}
