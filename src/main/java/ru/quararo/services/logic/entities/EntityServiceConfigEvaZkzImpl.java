/*
 * Mutable holder for one named category with an icon and a blocked flag, read through the
 * EntityServiceConfigEvaZkz interface and filled by its setters. The icon is kept as a String, and
 * blocked stays false until setBlocked is called.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.features.api.services.EntityServiceConfigEvaZkz;
import ru.quararo.components.logic.entities.Entity;

/**
 * One content-blocking category of an assistant setting.
 */
public class EntityServiceConfigEvaZkzImpl implements Entity, EntityServiceConfigEvaZkz {

    private String name;
    private String icon;
    private boolean blocked;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public boolean isBlocked() {
        return blocked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }
}
