/*
 * Keeps a summary list of category info entries next to the wrapped data entity. The list starts
 * empty rather than null, but setSummary stores whatever list it is given, null included.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityWrapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberCategory;

public class EntitySimNumberCategory extends EntityWrapper<DataEntitySimNumberCategory> {

    private List<EntitySimNumberCategoryInfo> summary = new ArrayList<>();

    public EntitySimNumberCategory(DataEntitySimNumberCategory dataEntity) {
        super(dataEntity);
    }

    public List<EntitySimNumberCategoryInfo> getSummary() {
        return summary;
    }

    /**
     * Presence is decided by the inherited hasListValue helper, not by a plain null check.
     */
    public boolean hasSummary() {
        return hasListValue(summary);
    }

    public void setSummary(List<EntitySimNumberCategoryInfo> summary) {
        this.summary = summary;
    }
}
