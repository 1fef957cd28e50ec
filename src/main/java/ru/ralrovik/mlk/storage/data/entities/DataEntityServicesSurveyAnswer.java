/*
 * One answer option: a numeric id read through getId and hasId, and its text read through
 * getAnswerText and hasAnswerText.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesSurveyAnswer extends BaseEntity {

    private Integer idAnswer;

    private String textAnswer;

    public Integer getId() {
        return idAnswer;
    }

    /**
     * Null test, so an id of 0 counts as present.
     */
    public boolean hasId() {
        return idAnswer != null;
    }

    public String getAnswerText() {
        return textAnswer;
    }

    public boolean hasAnswerText() {
        return hasStringValue(textAnswer);
    }
}
