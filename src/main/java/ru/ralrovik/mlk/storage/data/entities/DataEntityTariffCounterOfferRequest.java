/*
 * Holds the three strings of a counter-offer request: a survey answer id, a rate plan product
 * offering id and a rate plan type, all given to the constructor and replaceable through the
 * setters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffCounterOfferRequest extends BaseEntity {

    private String answerId;

    private String ratePlanProductOfferingId;

    private String ratePlanType;

    /**
     * Arguments are stored without any check, so null or empty strings reach whoever reads the
     * getters.
     */
    public DataEntityTariffCounterOfferRequest(String answerId,
                                               String ratePlanProductOfferingId,
                                               String ratePlanType) {
        this.answerId = answerId;
        this.ratePlanProductOfferingId = ratePlanProductOfferingId;
        this.ratePlanType = ratePlanType;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getRatePlanProductOfferingId() {
        return ratePlanProductOfferingId;
    }

    public String getRatePlanType() {
        return ratePlanType;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }

    public void setRatePlanProductOfferingId(String ratePlanProductOfferingId) {
        this.ratePlanProductOfferingId = ratePlanProductOfferingId;
    }

    public void setRatePlanType(String ratePlanType) {
        this.ratePlanType = ratePlanType;
    }
}
