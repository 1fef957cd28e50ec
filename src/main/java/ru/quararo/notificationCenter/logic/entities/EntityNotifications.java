package ru.quararo.notificationCenter.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

/**
 * One category of the notification centre (a filter chip): its name, or a string resource for the
 * "all" category, its type and its rows.
 */
public class EntityNotifications implements Entity {

    private String name;
    private int nameRes;
    private String type;
    private List<EntityNotificationItem> items;

    public String getName() {
        return name;
    }

    public int getNameRes() {
        return nameRes;
    }

    public String getType() {
        return type;
    }

    public List<EntityNotificationItem> getItems() {
        return items;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasItems() {
        return hasListValue(items);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setItems(List<EntityNotificationItem> items) {
        this.items = items;
    }
}
