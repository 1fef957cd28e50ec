/*
 * Holds the catalog item id and name of an ordered item; only the name has a has-check, so callers
 * test the id for null themselves.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The catalog item of an ordered cart item.
 */
public class DataEntityCartCreatedOrderCatalog extends BaseEntity {

    private String entityCatalogItemId;
    private String name;

    public String getEntityCatalogItemId() {
        return entityCatalogItemId;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }
}
