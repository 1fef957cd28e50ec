/*
 * Request body for a transfer commission query, set once through the constructor with a Float
 * amount, a target and a type, and with no setters afterwards.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Body of a transfer commission request.
 */
public class DataEntityTransferCommissionParams extends BaseEntity {

    private Float amount;
    private String target;
    private String type;

    public DataEntityTransferCommissionParams(Float amount, String target, String type) {
        this.amount = amount;
        this.target = target;
        this.type = type;
    }

    public Float getAmount() {
        return amount;
    }

    /**
     * A null test only, so an amount of 0.0 counts as present.
     */
    public boolean hasAmount() {
        return amount != null;
    }

    public String getTarget() {
        return target;
    }

    public boolean hasTarget() {
        return hasStringValue(target);
    }

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }
}
