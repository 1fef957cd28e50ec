/*
 * Holds the id, name and display order of a service group, which are set only through the
 * constructors because this class has no setters. The three-argument constructor chains to the
 * two-argument one and then overwrites order, which otherwise stays 0.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityServiceGroupBase implements Entity {

    private String groupId;
    private String name;
    private int order = 0;

    public EntityServiceGroupBase(String groupId, String name) {
        this.groupId = groupId;
        this.name = name;
    }

    public EntityServiceGroupBase(String groupId, String name, int order) {
        this(groupId, name);
        this.order = order;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean hasGroupId() {
        return hasStringValue(groupId);
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public int getOrder() {
        return order;
    }
}
