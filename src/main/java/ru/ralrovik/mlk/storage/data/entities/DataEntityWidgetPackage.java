/*
 * Describes one widget package by name, type and a list of reminder entries, with a has-check for
 * each.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityWidgetPackage extends BaseEntity {

    private String name;
    /**
     * Presence of this list follows the inherited hasListValue rule, while name and type use
     * hasStringValue.
     */
    private List<DataEntityWidgetReminder> remainders;
    private String type;

    public String getName() {
        return name;
    }

    public List<DataEntityWidgetReminder> getRemainders() {
        return remainders;
    }

    public String getType() {
        return type;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasRemainders() {
        return hasListValue(remainders);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }
}
