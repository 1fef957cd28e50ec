package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityBalanceItem implements Entity {

    private Integer title;
    private EntityString value;
    private Integer icon;

    /**
     * Goes through the setters, and setTitle takes an int. A null title unboxes there and throws
     * NullPointerException, so after construction title is never null and hasTitle is always true.
     * Value and icon may still be null.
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

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setValue(EntityString value) {
        this.value = value;
    }
}
