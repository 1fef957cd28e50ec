/*
 * Describes SIM activation state: three strings for process, step and text, two URLs, and five
 * optional flags. String fields that have a presence test use the inherited hasStringValue check.
 * simActivationText and urlForSigning have no such test, so callers must check their getters
 * directly. Each flag getter returns hasBooleanValue of its field rather than the field itself, so
 * callers always receive a primitive boolean and never a null Boolean.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityActivationState extends DataEntityApiResponse {

    private String simActivationProcess;
    private String simActivationStep;
    private String simActivationText;
    private String urlForActivatedStatus;
    private String urlForSigning;
    /**
     * Unlike the other four flags, mnpAvailable has no initial value and starts as null, so what
     * isMnpAvailable returns for an unset flag depends on how hasBooleanValue treats null.
     */
    private Boolean mnpAvailable;
    /**
     * These four flags start as Boolean false, so before any setter runs, their getters pass false
     * rather than null to hasBooleanValue.
     */
    private Boolean oneLineAddressSearch = false;
    private Boolean esiaAvailable = false;
    private Boolean showEmailInfo = false;
    private Boolean unepAvailable = false;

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

    public void setUrlForSigning(String u) {
        urlForSigning = u;
    }

    public boolean isMnpAvailable() {
        return hasBooleanValue(mnpAvailable);
    }

    /**
     * The flag setters take a Boolean and can store null, and that null then reaches
     * hasBooleanValue in the matching getter.
     */
    public void setMnpAvailable(Boolean mnpAvailable) {
        this.mnpAvailable = mnpAvailable;
    }

    public boolean isOneLineAddressSearch() {
        return hasBooleanValue(oneLineAddressSearch);
    }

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
