/*
 * Groups service options under one category, with an id, a name, an image and an order.
 * getServices exposes the options list, so the category and its services are read together.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServiceCategory extends BaseEntity {
    private String groupId;
    private String groupName;
    private String imageUrl;
    /**
     * Primitive, so this defaults to 0 when never assigned.
     */
    private int groupOrder;
    private List<DataEntityService> options;

    public String getGroupId() {
        return groupId;
    }

    public boolean hasGroupId() {
        return hasStringValue(groupId);
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean hasGroupName() {
        return hasStringValue(groupName);
    }

    public int getGroupOrder() {
        return groupOrder;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    /**
     * Returns the options field, under the name "services".
     */
    public List<DataEntityService> getServices() {
        return options;
    }

    public boolean hasServices() {
        return hasListValue(options);
    }
}
