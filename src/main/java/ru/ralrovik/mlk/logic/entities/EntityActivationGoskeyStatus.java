/*
 * Holds the state of an activation flow: whether it finished, whether contract signing was
 * rejected, the phone number involved and a follow-up URL. All fields are plain mutable values
 * with getters and setters, and the two object fields also have presence checks.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityPhone;

public class EntityActivationGoskeyStatus implements Entity {
    private String urlForActivatedStatus;
    private boolean contractSignRejected;
    private EntityPhone msisdn;
    /**
     * Both boolean flags default to false until their setters run, and they have no has-check.
     */
    private boolean activationFinished;

    public boolean isActivationFinished() {
        return activationFinished;
    }

    public void setActivationFinished(boolean activationFinished) {
        this.activationFinished = activationFinished;
    }

    public boolean isContractSignRejected() {
        return contractSignRejected;
    }

    public void setContractSignRejected(boolean contractSignRejected) {
        this.contractSignRejected = contractSignRejected;
    }

    public EntityPhone getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(EntityPhone msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * Plain null check; it does not look inside the EntityPhone.
     */
    public boolean hasMsisdn() {
        return msisdn != null;
    }

    public String getUrlForActivatedStatus() {
        return urlForActivatedStatus;
    }

    public void setUrlForActivatedStatus(String urlForActivatedStatus) {
        this.urlForActivatedStatus = urlForActivatedStatus;
    }

    /**
     * Uses the hasStringValue helper from Entity rather than a null check, so the rule for what
     * counts as present lives there.
     */
    public boolean hasUrlForActivatedStatus() {
        return hasStringValue(urlForActivatedStatus);
    }
}
