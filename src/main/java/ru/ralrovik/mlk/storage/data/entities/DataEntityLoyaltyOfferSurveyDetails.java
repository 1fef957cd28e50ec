/*
 * Describes one survey question: its id, its text, a sort order, an optional free-comment option
 * and the list of selectable answer options, each a DataEntityLoyaltyOfferSurveyOption. The
 * idQuestion and textQuestion fields are exposed as getQuestionId and getQuestionText. The
 * has-methods guard reads in three ways: answers through the inherited hasListValue, freeComment
 * by a null test, and the strings through hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyOfferSurveyDetails extends BaseEntity {
    private String idQuestion;
    private String textQuestion;
    /**
     * Primitive int, so a question whose sort was never set reads as 0.
     */
    private int sort;
    private DataEntityLoyaltyOfferSurveyOption freeComment;
    private List<DataEntityLoyaltyOfferSurveyOption> answers;

    public List<DataEntityLoyaltyOfferSurveyOption> getAnswers() {
        return answers;
    }

    public DataEntityLoyaltyOfferSurveyOption getFreeComment() {
        return freeComment;
    }

    public String getQuestionId() {
        return idQuestion;
    }

    public String getQuestionText() {
        return textQuestion;
    }

    public int getSort() {
        return sort;
    }

    public boolean hasAnswers() {
        return hasListValue(answers);
    }

    public boolean hasFreeComment() {
        return freeComment != null;
    }

    public boolean hasQuestionId() {
        return hasStringValue(idQuestion);
    }

    public boolean hasQuestionText() {
        return hasStringValue(textQuestion);
    }

    public void setAnswers(List<DataEntityLoyaltyOfferSurveyOption> answers) {
        this.answers = answers;
    }

    public void setFreeComment(DataEntityLoyaltyOfferSurveyOption freeComment) {
        this.freeComment = freeComment;
    }

    public void setQuestionId(String idQuestion) {
        this.idQuestion = idQuestion;
    }

    public void setQuestionText(String textQuestion) {
        this.textQuestion = textQuestion;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
