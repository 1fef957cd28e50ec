/*
 * Groups a title and a subtitle with a list of EntityServicesSurveyAdvantage lines, all set once
 * in the constructor, with no setters afterwards.
 */
package ru.quararo.services.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

/**
 * What the subscriber keeps with the service: a title, a subtitle and the advantage lines.
 */
public class EntityServicesSurveyAdvantages implements Entity {

    private String title;
    private String subtitle;
    private List<EntityServicesSurveyAdvantage> advantagesList;

    public EntityServicesSurveyAdvantages(String title, String subtitle, List<EntityServicesSurveyAdvantage> advantagesList) {
        this.title = title;
        this.subtitle = subtitle;
        this.advantagesList = advantagesList;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns the same list reference that was passed to the constructor, so a change made to that
     * list by the caller or by a reader shows up in this object too.
     */
    public List<EntityServicesSurveyAdvantage> getAdvantagesList() {
        return advantagesList;
    }
}
