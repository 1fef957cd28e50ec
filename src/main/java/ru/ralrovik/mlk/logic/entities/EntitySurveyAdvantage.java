package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * One advantage of keeping a service, with the icon its position gives it.
 */
public class EntitySurveyAdvantage implements Entity {

    private final String text;
    private final int icon;

    public EntitySurveyAdvantage(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }
}
