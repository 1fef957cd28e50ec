/*
 * One subscription option within an offer detail: id, name, description, fees, a change-rate
 * string and an active flag, readable only through getters.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServiceOfferSubscription extends BaseEntity {

    /**
     * Primitive flag, so it reads false whenever no value was set.
     */
    private boolean active;
    private String description, fees, id, name, turnOnChangeRate;

    public String getDescription() {
        return description;
    }

    public String getFees() {
        return fees;
    }

    /**
     * id has no companion has-check, unlike the other strings, so callers must handle null or
     * empty values themselves.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTurnOnChangeRate() {
        return turnOnChangeRate;
    }


    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasFees() {
        return hasStringValue(fees);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasTurnOnChangeRate() {
        return hasStringValue(turnOnChangeRate);
    }

    public boolean isActive() {
        return active;
    }
}
