/*
 * Immutable pair of an advantage text and its icon, both fixed in the constructor; the icon is an
 * int, not a URL string.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * One advantage line with its icon.
 */
public class EntityServicesSurveyAdvantage implements Entity {

    private String text;
    private int icon;

    public EntityServicesSurveyAdvantage(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
