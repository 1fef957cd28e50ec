/*
 * Holds optional colour values for a showcase card header as boxed Integers, where null means the
 * value was not supplied. The constructors set color and optionally background, while textColor is
 * set only by its setter. The setters take primitive ints, so once a value is set it cannot be
 * cleared back to null through them.
 */
package ru.quararo.tariffs.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffShowcaseHeader implements Entity {
    private Integer color;
    private Integer background;
    private Integer textColor;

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

    public boolean hasColor() {
        return color != null;
    }

    public void setColor(int type) {
        this.color = type;
    }

    public Integer getBackground() {
        return background;
    }

    public boolean hasBackground() {
        return background != null;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public Integer getTextColor() {
        return textColor;
    }

    public boolean hasTextColor() {
        return textColor != null;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
