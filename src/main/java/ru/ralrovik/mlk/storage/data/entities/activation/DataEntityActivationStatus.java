/*
 * Reports the outcome of an activation as an API response: whether it finished, whether contract
 * signing was rejected, the msisdn, and a URL for the activated status. The two flags are
 * primitives, so they read false until set. The string checks use the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities.activation;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityActivationStatus extends DataEntityApiResponse {

    private boolean activationFinished;
    private boolean contractSignRejected;
    private String msisdn;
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

    public void setUrlForActivatedStatus(String urlForActivatedStatus) {
        this.urlForActivatedStatus = urlForActivatedStatus;
    }

    /**
     * Tests urlForActivatedStatus and is the only presence check for that field.
     */
    public boolean hasUrl() {
        return hasStringValue(urlForActivatedStatus);
    }
}
