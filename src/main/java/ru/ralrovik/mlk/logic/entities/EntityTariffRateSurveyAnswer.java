/*
 * One answer choice in a rate survey, with its id and display text and no presence checks of its
 * own.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntityTariffRateSurveyAnswer extends Entity {

    private String answerText;
    private String id;

    public String getAnswerText() {
        return answerText;
    }

    public String getId() {
        return id;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public void setId(String id) {
        this.id = id;
    }
}
