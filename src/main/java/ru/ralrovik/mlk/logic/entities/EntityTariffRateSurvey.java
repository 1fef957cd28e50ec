/*
 * Holds a rating survey for a tariff: the question, the product offering id and rate plan type it
 * refers to, and the answer choices.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

public class EntityTariffRateSurvey extends Entity {

    private String question;
    private String productOfferingId;
    private String ratePlanType;
    private List<EntityTariffRateSurveyAnswer> answers;

    public List<EntityTariffRateSurveyAnswer> getAnswers() {
        return answers;
    }

    public String getProductOfferingId() {
        return productOfferingId;
    }

    public String getQuestion() {
        return question;
    }

    public String getRatePlanType() {
        return ratePlanType;
    }

    public boolean hasAnswers() {
        return hasListValue(answers);
    }

    /**
     * A survey is usable only when both the question and the answer list pass their checks;
     * productOfferingId and ratePlanType are not checked here.
     */
    public boolean hasData() {
        return hasQuestion() && hasAnswers();
    }

    public boolean hasQuestion() {
        return hasStringValue(question);
    }

    public void setAnswers(List<EntityTariffRateSurveyAnswer> answers) {
        this.answers = answers;
    }

    public void setProductOfferingId(String productOfferingId) {
        this.productOfferingId = productOfferingId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setRatePlanType(String ratePlanType) {
        this.ratePlanType = ratePlanType;
    }
}
