/*
 * Holds the amount limits and titles for autopayments. Two parallel triples of min, max and
 * default EntityMoney values are kept: one plain, one for threshold autopayments. All fields are
 * null until set, and no has* checks exist, so callers null-check each getter. Nothing here keeps
 * min, default and max in order; each setter stores its value unchecked.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityMoney;

public class EntityAutopaymentParams implements Entity {

    /**
     * The plain triple is read through the getAutopay*Amount getters.
     */
    private EntityMoney autopayMinAmount;
    private EntityMoney autopayMaxAmount;
    private EntityMoney autopayDefaultAmount;

    /**
     * The threshold triple is separate from the plain one; setting one triple does not touch the
     * other.
     */
    private EntityMoney autopayThresholdMinAmount;
    private EntityMoney autopayThresholdMaxAmount;
    private EntityMoney autopayThresholdDefaultAmount;

    /**
     * Title texts are plain Strings, null until set.
     */
    private String titleAutopays;
    private String titleButtonNew;

    public EntityMoney getAutopayDefaultAmount() {
        return autopayDefaultAmount;
    }

    public EntityMoney getAutopayMaxAmount() {
        return autopayMaxAmount;
    }

    public EntityMoney getAutopayMinAmount() {
        return autopayMinAmount;
    }

    public EntityMoney getAutopayThresholdDefaultAmount() {
        return autopayThresholdDefaultAmount;
    }

    public EntityMoney getAutopayThresholdMaxAmount() {
        return autopayThresholdMaxAmount;
    }

    public EntityMoney getAutopayThresholdMinAmount() {
        return autopayThresholdMinAmount;
    }

    public String getTitleAutopays() {
        return titleAutopays;
    }

    public String getTitleButtonNew() {
        return titleButtonNew;
    }

    public void setAutopayDefaultAmount(EntityMoney value) {
        this.autopayDefaultAmount = value;
    }

    public void setAutopayMaxAmount(EntityMoney value) {
        this.autopayMaxAmount = value;
    }

    public void setAutopayMinAmount(EntityMoney value) {
        this.autopayMinAmount = value;
    }

    public void setAutopayThresholdDefaultAmount(EntityMoney value) {
        this.autopayThresholdDefaultAmount = value;
    }

    public void setAutopayThresholdMaxAmount(EntityMoney value) {
        this.autopayThresholdMaxAmount = value;
    }

    public void setAutopayThresholdMinAmount(EntityMoney value) {
        this.autopayThresholdMinAmount = value;
    }

    public void setTitleAutopays(String value) {
        this.titleAutopays = value;
    }

    public void setTitleButtonNew(String titleButtonNew) {
        this.titleButtonNew = titleButtonNew;
    }
}
