/*
 * Reports the outcome of an activation: the msisdn, a URL, and two primitive flags for a finished
 * activation and a rejected contract signature. Both flags read false until set. hasUrl is the
 * presence test for urlForActivatedStatus and, like hasMsisdn, uses the inherited hasStringValue
 * check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityActivationStatus extends DataEntityApiResponse {

    private String msisdn;
    private boolean activationFinished;
    private boolean contractSignRejected;
    private String urlForActivatedStatus;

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

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public boolean hasMsisdn() {
        return hasStringValue(msisdn);
    }

    public String getUrlForActivatedStatus() {
        return urlForActivatedStatus;
    }

    public void setUrlForActivatedStatus(String url) {
        urlForActivatedStatus = url;
    }

    public boolean hasUrl() {
        return hasStringValue(urlForActivatedStatus);
    }
}
