/*
 * Pairs an amount range with a list of parameters for one custom offering. There are no has
 * checks, so both getters return null until set and callers must check for that themselves.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityPromisedCustomOffering implements Entity {

    private EntityRange amountRange;
    private List<EntityPromisedParameter> parameters;

    public EntityRange getAmountRange() {
        return amountRange;
    }

    public List<EntityPromisedParameter> getParameters() {
        return parameters;
    }

    public void setAmountRange(EntityRange amountRange) {
        this.amountRange = amountRange;
    }

    public void setParameters(List<EntityPromisedParameter> parameters) {
        this.parameters = parameters;
    }
}
