/*
 * Holds one survey attached to a loyalty offer as an API response: an id, a survey type string and
 * a nested details object that carries the question and its answer options. The has-methods let
 * callers test presence before reading: the details by a null test, the strings through the
 * inherited hasStringValue check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyOfferSurvey extends DataEntityApiResponse {
    private String id;
    private String surveyType;
    private DataEntityLoyaltyOfferSurveyDetails surveyDetail;

    /**
     * Returns the surveyDetail field; this accessor and setDetails are named after the details
     * rather than the field.
     */
    public DataEntityLoyaltyOfferSurveyDetails getDetails() {
        return surveyDetail;
    }

    public String getId() {
        return id;
    }

    public String getSurveyType() {
        return surveyType;
    }

    public boolean hasDetails() {
        return surveyDetail != null;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasSurveyType() {
        return hasStringValue(surveyType);
    }

    public void setDetails(DataEntityLoyaltyOfferSurveyDetails surveyDetail) {
        this.surveyDetail = surveyDetail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSurveyType(String surveyType) {
        this.surveyType = surveyType;
    }
}
