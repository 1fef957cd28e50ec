/*
 * Describes a named number category with a description and a list of pricing entries. getName,
 * getDesc and getItems expose the numberCategory, description and summary fields under those
 * names, and each has its own has check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntitySimNumberCategory extends BaseEntity {

    private String numberCategory;
    private String description;
    /**
     * Starts empty, so getItems returns a non-null list unless something outside these methods
     * replaces the field.
     */
    private List<DataEntitySimNumberCategoryInfo> summary = new ArrayList<>();

    public String getDesc() {
        return description;
    }

    public List<DataEntitySimNumberCategoryInfo> getItems() {
        return summary;
    }

    public String getName() {
        return numberCategory;
    }

    public boolean hasDesc() {
        return hasStringValue(description);
    }

    public boolean hasItems() {
        return hasListValue(summary);
    }

    public boolean hasName() {
        return hasStringValue(numberCategory);
    }
}
