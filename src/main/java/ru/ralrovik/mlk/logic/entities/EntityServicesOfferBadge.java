package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * A badge on a services offer: its text and colour (null when the data gives none).
 */
public class EntityServicesOfferBadge implements Entity {

    private String text;
    private Integer color;

    public Integer getColor() {
        return color;
    }

    public String getText() {
        return text;
    }

    public boolean hasColor() {
        return color != null;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public void setText(String text) {
        this.text = text;
    }
}
