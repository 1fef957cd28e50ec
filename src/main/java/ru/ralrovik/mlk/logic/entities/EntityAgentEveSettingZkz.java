package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * A call category the assistant may block (a checkbox setting): name, emoji icon and whether it is blocked.
 */
public class EntityAgentEveSettingZkz implements Entity {

    private String name;
    private String icon;
    private boolean blocked;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean hasIcon() {
        return hasStringValue(icon);
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
