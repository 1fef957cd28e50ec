/*
 * Holds a chosen survey answer as three string ids, for the option, the question and the answer,
 * all settable. The accessors use the names QuestionId and AnswerId while the fields are
 * idQuestion and idAnswer.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesSurveyResponse extends BaseEntity {

    private String optionId;

    /**
     * Stored as a String here, while the survey question and answer classes hold these ids as
     * Integer, so a caller copying them across must convert, e.g. 7 to "7".
     */
    private String idQuestion;

    private String idAnswer;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public String getQuestionId() {
        return idQuestion;
    }

    public void setQuestionId(String idQuestion) {
        this.idQuestion = idQuestion;
    }

    public boolean hasQuestionId() {
        return hasStringValue(idQuestion);
    }

    public String getAnswerId() {
        return idAnswer;
    }

    public void setAnswerId(String idAnswer) {
        this.idAnswer = idAnswer;
    }

    public boolean hasAnswerId() {
        return hasStringValue(idAnswer);
    }
}
