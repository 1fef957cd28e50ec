/*
 * Read-only group of MegaPowers options: a type, a title and a description, plus the list of
 * DataEntityTariffMegaPowersOption entries in the group. String presence goes through
 * hasStringValue and the list through hasListValue, both from the base class.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A group of MegaPowers options with its title and description.
 */
public class DataEntityTariffMegaPowersGroupOptions extends BaseEntity {

    private String type;
    private String title;
    private String description;
    private List<DataEntityTariffMegaPowersOption> options;

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    /**
     * Returns the stored list reference itself, which may be null when absent, so test hasOptions
     * first.
     */
    public List<DataEntityTariffMegaPowersOption> getOptions() {
        return options;
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }
}
