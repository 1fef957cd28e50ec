/*
 * Teleport activation status API response: the subscriber number, a URL for the activated state,
 * and two flags for finished activation and rejected contract signing. The string has methods use
 * hasStringValue, and the flag has methods use hasBooleanValue from the base class.
 */
package ru.ralrovik.mlk.storage.data.entities.teleport;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTeleportActivationStatus extends DataEntityApiResponse {

    private String msisdn;
    private String urlForActivatedStatus;
    /**
     * Both flags start as false, and their setters take a primitive boolean, so no path shown
     * stores null in them.
     */
    private Boolean activationFinished = false;
    private Boolean contractSignRejected = false;

    public String getMsisdn() {
        return msisdn;
    }

    public String getUrlForActivatedStatus() {
        return urlForActivatedStatus;
    }

    /**
     * Returns the helper's verdict on the flag, while isActivationFinished returns the boxed field
     * itself.
     */
    public boolean hasActivationFinished() {
        return hasBooleanValue(activationFinished);
    }

    public boolean hasContractSignRejected() {
        return hasBooleanValue(contractSignRejected);
    }

    public boolean hasMsisdn() {
        return hasStringValue(msisdn);
    }

    public boolean hasUrlForActivatedStatus() {
        return hasStringValue(urlForActivatedStatus);
    }

    public Boolean isActivationFinished() {
        return activationFinished;
    }

    public Boolean isContractSignRejected() {
        return contractSignRejected;
    }

    public void setActivationFinished(boolean value) {
        activationFinished = value;
    }

    public void setContractSignRejected(boolean value) {
        contractSignRejected = value;
    }

    public void setMsisdn(String value) {
        msisdn = value;
    }

    public void setUrlForActivatedStatus(String value) {
        urlForActivatedStatus = value;
    }
}
