/*
 * Teleport process state API response: a state string, SIM activation text, URLs for signing and
 * for the activated state, and four feature flags. Strings are tested with the inherited
 * hasStringValue helper. The flag readers never return the fields directly. Each is* method
 * returns hasBooleanValue of its field, so callers get a primitive boolean.
 */
package ru.ralrovik.mlk.storage.data.entities.teleport;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTeleportProcessState extends DataEntityApiResponse {

    /**
     * All four Boolean flags start as false rather than null.
     */
    private Boolean unepAvailable = false;
    private String simActivationText;
    private Boolean mnpAvailable = false;
    private Boolean oneLineAddressSearch = false;
    private String state;
    private String urlForActivatedStatus;
    private String urlForSigning;
    private Boolean existingSubscriberModeAvailable = false;

    public String getSimActivationText() {
        return simActivationText;
    }

    public String getState() {
        return state;
    }

    public String getUrlForActivatedStatus() {
        return urlForActivatedStatus;
    }

    public String getUrlForSigning() {
        return urlForSigning;
    }

    public boolean hasSimActivationText() {
        return hasStringValue(simActivationText);
    }

    public boolean hasState() {
        return hasStringValue(state);
    }

    public boolean hasUrlForActivatedStatus() {
        return hasStringValue(urlForActivatedStatus);
    }

    public boolean hasUrlForSigning() {
        return hasStringValue(urlForSigning);
    }

    /**
     * All four is* methods follow this pattern, so what a null or false field yields depends only
     * on hasBooleanValue, not on unboxing.
     */
    public boolean isExistingSubscriberModeAvailable() {
        return hasBooleanValue(existingSubscriberModeAvailable);
    }

    public boolean isMnpAvailable() {
        return hasBooleanValue(mnpAvailable);
    }

    public boolean isOneLineAddressSearch() {
        return hasBooleanValue(oneLineAddressSearch);
    }

    public boolean isUnepAvailable() {
        return hasBooleanValue(unepAvailable);
    }

    /**
     * The flag setters accept a boxed Boolean, so null can be stored; the readers still go through
     * hasBooleanValue.
     */
    public void setExistingSubscriberModeAvailable(Boolean value) {
        existingSubscriberModeAvailable = value;
    }

    public void setMnpAvailable(Boolean value) {
        mnpAvailable = value;
    }

    public void setOneLineAddressSearch(Boolean value) {
        oneLineAddressSearch = value;
    }

    public void setSimActivationText(String value) {
        simActivationText = value;
    }

    public void setState(String value) {
        state = value;
    }

    public void setUnepAvailable(Boolean value) {
        unepAvailable = value;
    }

    public void setUrlForActivatedStatus(String value) {
        urlForActivatedStatus = value;
    }

    public void setUrlForSigning(String value) {
        urlForSigning = value;
    }
}
