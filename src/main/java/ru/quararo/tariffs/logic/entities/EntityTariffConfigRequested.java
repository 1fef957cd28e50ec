/*
 * Pairs a requested configuration id with a rate plan, both set through setters after
 * construction; hasRequestedId uses the inherited string helper and hasRatePlan a null check.
 */
package ru.quararo.tariffs.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffConfigRequested implements Entity {

    private String requestedConfigurationId;
    private EntityTariffRatePlanImpl ratePlan;

    public EntityTariffRatePlanImpl getRatePlan() {
        return ratePlan;
    }

    public String getRequestedConfigurationId() {
        return requestedConfigurationId;
    }

    public boolean hasRatePlan() {
        return ratePlan != null;
    }

    public boolean hasRequestedId() {
        return hasStringValue(requestedConfigurationId);
    }

    public void setRatePlan(EntityTariffRatePlanImpl ratePlan) {
        this.ratePlan = ratePlan;
    }

    public void setRequestedConfigurationId(String requestedConfigurationId) {
        this.requestedConfigurationId = requestedConfigurationId;
    }
}
