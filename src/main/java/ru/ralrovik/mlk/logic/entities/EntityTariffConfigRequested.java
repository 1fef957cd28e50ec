/*
 * Pairs a rate plan with the id of a requested configuration, both filled through setters and
 * initially null; the plan is null-checked, while the id goes to hasStringValue.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlan;

public class EntityTariffConfigRequested implements Entity {

    private EntityTariffRatePlan ratePlan;
    private String requestedConfigurationId;

    public EntityTariffRatePlan getRatePlan() {
        return ratePlan;
    }

    public void setRatePlan(EntityTariffRatePlan ratePlan) {
        this.ratePlan = ratePlan;
    }

    public boolean hasRatePlan() {
        return ratePlan != null;
    }

    public String getRequestedConfigurationId() {
        return requestedConfigurationId;
    }

    public void setRequestedConfigurationId(String requestedConfigurationId) {
        this.requestedConfigurationId = requestedConfigurationId;
    }

    /**
     * Named hasRequestedId but tests requestedConfigurationId, the only id this class holds.
     */
    public boolean hasRequestedId() {
        return hasStringValue(requestedConfigurationId);
    }
}
