/*
 * Carries a list of option-id entities, with a setter so callers can build the list and
 * hasParameters to test it through the inherited list helper before iterating.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffChangeParameters extends BaseEntity {

    private List<DataEntityTariffChangeOptionId> parameters;

    public List<DataEntityTariffChangeOptionId> getParameters() {
        return parameters;
    }

    public void setParameters(List<DataEntityTariffChangeOptionId> parameters) {
        this.parameters = parameters;
    }

    public boolean hasParameters() {
        return hasListValue(parameters);
    }
}
