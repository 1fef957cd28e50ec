/*
 * Holds one survey answer with an Integer id and its text; the getter names differ from the field
 * names.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesSurveyAnswer extends BaseEntity {

    private Integer idAnswer;
    private String textAnswer;

    public String getAnswerText() {
        return textAnswer;
    }

    public Integer getId() {
        return idAnswer;
    }

    public boolean hasAnswerText() {
        return hasStringValue(textAnswer);
    }

    public boolean hasId() {
        return idAnswer != null;
    }
}
