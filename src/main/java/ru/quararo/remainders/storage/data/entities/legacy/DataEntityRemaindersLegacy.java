/*
 * Groups a named set of legacy remainder entries. Unlike the expenses entities it has setters, so
 * other code can build or change instances directly, and its has* checks go through the inherited
 * string and list helpers.
 */
package ru.quararo.remainders.storage.data.entities.legacy;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRemaindersLegacy extends BaseEntity {

    private String name;
    private List<DataEntityRemaindersLegacyInfo> remainders;

    public String getName() {
        return name;
    }

    public List<DataEntityRemaindersLegacyInfo> getRemainders() {
        return remainders;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasRemainders() {
        return hasListValue(remainders);
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through here.
     */
    public void setRemainders(List<DataEntityRemaindersLegacyInfo> remainders) {
        this.remainders = remainders;
    }
}
