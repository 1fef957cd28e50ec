package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

/**
 * What a service survey shows before the user turns the service off: a title, a subtitle and the
 * advantages of keeping it. Built only when all three are given.
 */
public class EntitySurveyAdvantages implements Entity {

    private final String title;
    private final String subtitle;
    private final List<EntitySurveyAdvantage> advantagesList;

    public EntitySurveyAdvantages(String title, String subtitle, List<EntitySurveyAdvantage> advantagesList) {
        this.title = title;
        this.subtitle = subtitle;
        this.advantagesList = advantagesList;
    }

    public List<EntitySurveyAdvantage> getAdvantagesList() {
        return advantagesList;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }
}
