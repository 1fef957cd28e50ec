/*
 * One row of a balance breakdown, made of an Integer title, an EntityString value and an Integer
 * icon. Each may be null, and a has* check guards it before use.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityBalanceItem implements Entity {

    /**
     * Title and icon are boxed Integers, so null marks them absent; unboxing an absent one would
     * throw NullPointerException.
     */
    private Integer title;
    private EntityString value;
    private Integer icon;

    /**
     * Goes through the setters. Title, value and icon may each be null; hasTitle, hasValue and
     * hasIcon tell.
     */
    public EntityBalanceItem(Integer title, EntityString value, Integer icon) {
        setTitle(title);
        setValue(value);
        setIcon(icon);
    }

    public Integer getIcon() {
        return icon;
    }

    public Integer getTitle() {
        return title;
    }

    public EntityString getValue() {
        return value;
    }

    public boolean hasIcon() {
        return icon != null;
    }

    public boolean hasTitle() {
        return title != null;
    }

    public boolean hasValue() {
        return value != null;
    }

    /**
     * Setters accept null, which clears the field and makes the matching has* return false.
     */
    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setTitle(Integer title) {
        this.title = title;
    }

    public void setValue(EntityString value) {
        this.value = value;
    }
}
