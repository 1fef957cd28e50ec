/*
 * Holds three optional Integer values for a tariff showcase header: color, background and
 * textColor. Each one is read with a null check through its has* method.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffShowcaseHeader implements Entity {

    private Integer color;
    private Integer background;
    private Integer textColor;

    /**
     * Leaves background and textColor null, so hasBackground() and hasTextColor() stay false until
     * their setters run.
     */
    public EntityTariffShowcaseHeader(Integer color) {
        this.color = color;
    }

    public EntityTariffShowcaseHeader(Integer color, Integer background) {
        this.color = color;
        this.background = background;
    }

    public Integer getColor() {
        return color;
    }

    /**
     * Takes a primitive int, so once a setter has run, hasColor() is true and the value cannot be
     * cleared back to null. The same holds for the other two setters.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public boolean hasColor() {
        return color != null;
    }

    public Integer getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public boolean hasBackground() {
        return background != null;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public boolean hasTextColor() {
        return textColor != null;
    }
}
