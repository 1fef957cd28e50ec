/*
 * Mutable holder for one survey answer, an id and its text. The id is a boxed Integer, so it stays
 * null until setId is called.
 */
package ru.quararo.services.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * One answer of the deactivation survey.
 */
public class EntityServicesSurveyAnswer implements Entity {

    private Integer id;
    private String text;

    public Integer getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }
}
