/*
 * Holds one survey answer, its id and its display text; the has-methods use the inherited
 * hasStringValue check so callers can skip answers missing either value.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffRateSurveyAnswer extends BaseEntity {
    private String answerText;

    private String id;

    public String getAnswerText() {
        return answerText;
    }

    public String getId() {
        return id;
    }

    public boolean hasAnswerText() {
        return hasStringValue(answerText);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public void setId(String id) {
        this.id = id;
    }
}
