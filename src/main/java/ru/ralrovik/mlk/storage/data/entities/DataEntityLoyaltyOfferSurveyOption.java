/*
 * Represents one selectable answer of a survey question: an answer id, its display text and an int
 * sort key, with hasAnswerId and hasAnswerText routing to the inherited string check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyOfferSurveyOption extends BaseEntity {
    private String idAnswer;
    private String textAnswer;
    /**
     * Defaults to 0 when never set.
     */
    private int sort;

    public String getAnswerId() {
        return idAnswer;
    }

    public String getAnswerText() {
        return textAnswer;
    }

    public int getSort() {
        return sort;
    }

    public boolean hasAnswerId() {
        return hasStringValue(idAnswer);
    }

    public boolean hasAnswerText() {
        return hasStringValue(textAnswer);
    }

    public void setAnswerId(String idAnswer) {
        this.idAnswer = idAnswer;
    }

    public void setAnswerText(String textAnswer) {
        this.textAnswer = textAnswer;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
