/*
 * Carries the inputs of a tariff change: a list of option ids and a list of confirmed actions.
 * Both have setters, so code can assemble this object rather than only read it. Presence of each
 * list is checked with the inherited hasListValue.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffChangeParameters extends BaseEntity {
    private List<DataEntityTariffChangeOptionId> parameters;
    private List<DataEntityTariffCurrentChangeParameter> confirmedActions;

    public List<DataEntityTariffCurrentChangeParameter> getConfirmedActions() {
        return confirmedActions;
    }

    public List<DataEntityTariffChangeOptionId> getParameters() {
        return parameters;
    }

    public boolean hasConfirmedActions() {
        return hasListValue(confirmedActions);
    }

    public boolean hasParameters() {
        return hasListValue(parameters);
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are seen through
     * getConfirmedActions.
     */
    public void setConfirmedActions(List<DataEntityTariffCurrentChangeParameter> value) {
        confirmedActions = value;
    }

    public void setParameters(List<DataEntityTariffChangeOptionId> value) {
        parameters = value;
    }
}
