/*
 * Describes the current activation state as an API response: two URL strings, process, step and
 * text strings, and five feature flags held as Boolean. The constructor gives four of the flags a
 * false value, while mnpAvailable starts as null. Each is-method returns the inherited
 * hasBooleanValue result for its field rather than the field itself. The string has-methods use
 * hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities.activation;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityActivationState extends DataEntityApiResponse {

    private String urlForActivatedStatus;
    private String urlForSigning;
    private String simActivationProcess;
    private String simActivationStep;
    private String simActivationText;
    private Boolean mnpAvailable;
    private Boolean oneLineAddressSearch;
    private Boolean esiaAvailable;
    private Boolean showEmailInfo;
    private Boolean unepAvailable;

    /**
     * mnpAvailable is not set here, so unlike the other four flags it stays null until
     * setMnpAvailable is called.
     */
    public DataEntityActivationState() {
        oneLineAddressSearch = false;
        esiaAvailable = false;
        showEmailInfo = false;
        unepAvailable = false;
    }

    public String getSimActivationProcess() {
        return simActivationProcess;
    }

    public void setSimActivationProcess(String simActivationProcess) {
        this.simActivationProcess = simActivationProcess;
    }

    public boolean hasSimActivationProcess() {
        return hasStringValue(simActivationProcess);
    }

    public String getSimActivationStep() {
        return simActivationStep;
    }

    public void setSimActivationStep(String simActivationStep) {
        this.simActivationStep = simActivationStep;
    }

    public boolean hasSimActivationStep() {
        return hasStringValue(simActivationStep);
    }

    /**
     * simActivationText and urlForSigning have a getter and a setter but no has-check in this
     * class, so callers test their values directly.
     */
    public String getSimActivationText() {
        return simActivationText;
    }

    public void setSimActivationText(String simActivationText) {
        this.simActivationText = simActivationText;
    }

    public String getUrlForActivatedStatus() {
        return urlForActivatedStatus;
    }

    public void setUrlForActivatedStatus(String urlForActivatedStatus) {
        this.urlForActivatedStatus = urlForActivatedStatus;
    }

    public boolean hasUrlForActivatedStatus() {
        return hasStringValue(urlForActivatedStatus);
    }

    public String getUrlForSigning() {
        return urlForSigning;
    }

    public void setUrlForSigning(String urlForSigning) {
        this.urlForSigning = urlForSigning;
    }

    /**
     * The setters take a Boolean, so null can be stored after construction. The getter then
     * reports whatever hasBooleanValue gives for that null.
     */
    public boolean isMnpAvailable() {
        return hasBooleanValue(mnpAvailable);
    }

    public void setMnpAvailable(Boolean mnpAvailable) {
        this.mnpAvailable = mnpAvailable;
    }

    public boolean isOneLineAddressSearch() {
        return hasBooleanValue(oneLineAddressSearch);
    }

    /**
     * Passing null here replaces the false assigned in the constructor.
     */
    public void setOneLineAddressSearch(Boolean oneLineAddressSearch) {
        this.oneLineAddressSearch = oneLineAddressSearch;
    }

    public boolean isEsiaAvailable() {
        return hasBooleanValue(esiaAvailable);
    }

    public void setEsiaAvailable(Boolean esiaAvailable) {
        this.esiaAvailable = esiaAvailable;
    }

    public boolean isShowEmailInfo() {
        return hasBooleanValue(showEmailInfo);
    }

    public void setShowEmailInfo(Boolean showEmailInfo) {
        this.showEmailInfo = showEmailInfo;
    }

    public boolean isUnepAvailable() {
        return hasBooleanValue(unepAvailable);
    }

    public void setUnepAvailable(Boolean unepAvailable) {
        this.unepAvailable = unepAvailable;
    }
}
