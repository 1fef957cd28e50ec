/*
 * Holds the result of a teleport activation check: an EntityMsisdn, a URL string and two
 * completion flags. Callers fill it through setters and read it through getters. The presence
 * checks differ: hasMsisdn tests only for null, while hasUrlForActivatedStatus delegates to the
 * Entity string check.
 */
package ru.ralrovik.mlk.logic.entities.teleport;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityMsisdn;

public class EntityTeleportActivationStatus implements Entity {

    private EntityMsisdn msisdn;
    private String urlForActivatedStatus;
    private boolean activationFinished;
    private boolean contractSignRejected;

    /**
     * These four overrides only forward to the Entity interface defaults, so their behaviour is
     * whatever Entity defines.
     */
    @Override
    public boolean hasArrayValue(Object[] array) {
        return Entity.super.hasArrayValue(array);
    }

    @Override
    public boolean hasListValue(List list) {
        return Entity.super.hasListValue(list);
    }

    @Override
    public boolean hasStringValue(CharSequence value) {
        return Entity.super.hasStringValue(value);
    }

    @Override
    public int getNotNullValue(Integer value) {
        return Entity.super.getNotNullValue(value);
    }

    public EntityMsisdn getMsisdn() {
        return msisdn;
    }

    public boolean hasMsisdn() {
        return msisdn != null;
    }

    public String getUrlForActivatedStatus() {
        return urlForActivatedStatus;
    }

    /**
     * Goes through hasStringValue rather than a plain null test, so the answer follows the Entity
     * rule for strings, not just whether the field was set.
     */
    public boolean hasUrlForActivatedStatus() {
        return hasStringValue(urlForActivatedStatus);
    }

    /**
     * Both flags read false until a setter runs, so an unfilled object reports not finished and
     * not rejected.
     */
    public boolean isActivationFinished() {
        return activationFinished;
    }

    public boolean isContractSignRejected() {
        return contractSignRejected;
    }

    public void setMsisdn(EntityMsisdn msisdn) {
        this.msisdn = msisdn;
    }

    public void setUrlForActivatedStatus(String urlForActivatedStatus) {
        this.urlForActivatedStatus = urlForActivatedStatus;
    }

    public void setActivationFinished(boolean activationFinished) {
        this.activationFinished = activationFinished;
    }

    public void setContractSignRejected(boolean contractSignRejected) {
        this.contractSignRejected = contractSignRejected;
    }
}
