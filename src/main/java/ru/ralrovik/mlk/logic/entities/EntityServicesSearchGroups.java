/*
 * Bundles search groups with a separate count. The constructor sets groups to an empty list, and
 * count starts at 0. Because count is stored on its own, it need not match the size of groups once
 * either setter has been used.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityServicesSearchGroups implements Entity {

    private List<EntityServiceSearchGroup> groups;
    private int count = 0;

    public EntityServicesSearchGroups() {
        setGroups(new ArrayList<>());
    }

    public List<EntityServiceSearchGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<EntityServiceSearchGroup> groups) {
        this.groups = groups;
    }

    public boolean hasGroups() {
        return hasListValue(groups);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
