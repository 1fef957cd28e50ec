/*
 * Service subcategory holding a name and a list of option items, tested with hasStringValue and
 * hasListValue.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesSubcategory extends BaseEntity {

    /**
     * Items are DataEntityServicesSubcategoryItem entries, each keyed by its optionId.
     */
    private List<DataEntityServicesSubcategoryItem> optionsList;
    private String subcategoryName;

    public List<DataEntityServicesSubcategoryItem> getOptionsList() {
        return optionsList;
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    public boolean hasOptionsList() {
        return hasListValue(optionsList);
    }

    public boolean hasSubcategoryName() {
        return hasStringValue(subcategoryName);
    }
}
