/*
 * Describes one subscription option of an offer: id, name, description, change-rate text, fees
 * text and an active flag. The string fields pair a getter with the inherited hasStringValue
 * check, while the id has only a getter, declared above its field.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServiceOfferSubscription extends BaseEntity {

    public String getId() {
        return id;
    }

    private String id;

    private String name;

    private String description;

    private String turnOnChangeRate;

    private String fees;

    /**
     * Primitive boolean, so it reads false when never set, and isActive cannot tell unset from
     * false.
     */
    private boolean active;

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getTurnOnChangeRate() {
        return turnOnChangeRate;
    }

    public boolean hasTurnOnChangeRate() {
        return hasStringValue(turnOnChangeRate);
    }

    public String getFees() {
        return fees;
    }

    public boolean hasFees() {
        return hasStringValue(fees);
    }

    public boolean isActive() {
        return active;
    }

}
