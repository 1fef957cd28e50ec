/*
 * Records a chosen survey reply as question, answer and option ids, all kept as strings, unlike
 * the Integer ids on the question and answer entities. It is filled through setters and checked
 * through the base string helper.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesSurveyResponse extends BaseEntity {

    /**
     * Fields are named id-first while the accessors are named id-last, so getAnswerId reads
     * idAnswer and getQuestionId reads idQuestion.
     */
    private String idAnswer;
    private String idQuestion;
    private String optionId;

    public String getAnswerId() {
        return idAnswer;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getQuestionId() {
        return idQuestion;
    }

    public boolean hasAnswerId() {
        return hasStringValue(idAnswer);
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public boolean hasQuestionId() {
        return hasStringValue(idQuestion);
    }

    public void setAnswerId(String idAnswer) {
        this.idAnswer = idAnswer;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setQuestionId(String idQuestion) {
        this.idQuestion = idQuestion;
    }
}
