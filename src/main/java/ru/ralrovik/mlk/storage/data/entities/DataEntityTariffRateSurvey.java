/*
 * Carries a rate-plan survey from the API: a question, its list of answers, and the product
 * offering id and rate plan type it refers to. Every field has a setter and a has-method built on
 * the inherited hasStringValue or hasListValue check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTariffRateSurvey extends DataEntityApiResponse {

    private List<DataEntityTariffRateSurveyAnswer> answers;

    private String productOfferingId;

    private String question;

    private String ratePlanType;

    public List<DataEntityTariffRateSurveyAnswer> getAnswers() {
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

    /**
     * Test this before iterating getAnswers, since the field stays null until setAnswers is
     * called.
     */
    public boolean hasAnswers() {
        return hasListValue(answers);
    }

    public boolean hasProductOfferingId() {
        return hasStringValue(productOfferingId);
    }

    public boolean hasQuestion() {
        return hasStringValue(question);
    }

    public boolean hasRatePlanType() {
        return hasStringValue(ratePlanType);
    }

    public void setAnswers(List<DataEntityTariffRateSurveyAnswer> answers) {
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
