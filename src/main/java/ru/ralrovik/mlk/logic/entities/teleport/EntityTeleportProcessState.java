/*
 * Describes the current state of a teleport process: a state string, three availability flags, two
 * URLs, a SIM activation text, an error message and an address-search flag. It is a mutable holder
 * with no logic of its own. Every string field has a has* method that delegates to the Entity
 * string check, and each boolean reads false until it is set. Nothing here ties the fields
 * together; for example, setting errorMessage does not clear the state or the URLs, so callers
 * decide how to combine them.
 */
package ru.ralrovik.mlk.logic.entities.teleport;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityTeleportProcessState implements Entity {

    /**
     * Kept as free text rather than an enum, so any value given is accepted; hasState only tells
     * whether one is present.
     */
    private String state;
    private boolean mnpAvailable;
    private boolean unepAvailable;
    private boolean existingSubscriberModeAvailable;
    /**
     * EntityTeleportActivationStatus has a field with the same name; the two are separate, and
     * nothing here copies one into the other.
     */
    private String urlForActivatedStatus;
    private String urlForSigning;
    private String simActivationText;
    private String errorMessage;

    /**
     * Unlike the string fields, this has no presence check; as a primitive it simply defaults to
     * false.
     */
    private boolean oneLineAddressSearch;

    /**
     * These overrides forward to the Entity interface defaults without change.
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

    public String getState() {
        return state;
    }

    public boolean hasState() {
        return hasStringValue(state);
    }

    public boolean isMnpAvailable() {
        return mnpAvailable;
    }

    public boolean isUnepAvailable() {
        return unepAvailable;
    }

    public boolean isExistingSubscriberModeAvailable() {
        return existingSubscriberModeAvailable;
    }

    public String getUrlForActivatedStatus() {
        return urlForActivatedStatus;
    }

    public boolean hasUrlForActivatedStatus() {
        return hasStringValue(urlForActivatedStatus);
    }

    public String getUrlForSigning() {
        return urlForSigning;
    }

    public boolean hasUrlForSigning() {
        return hasStringValue(urlForSigning);
    }

    public String getSimActivationText() {
        return simActivationText;
    }

    public boolean hasSimActivationText() {
        return hasStringValue(simActivationText);
    }

    public boolean isOneLineAddressSearch() {
        return oneLineAddressSearch;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean hasErrorMessage() {
        return hasStringValue(errorMessage);
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setMnpAvailable(boolean mnpAvailable) {
        this.mnpAvailable = mnpAvailable;
    }

    public void setUnepAvailable(boolean unepAvailable) {
        this.unepAvailable = unepAvailable;
    }

    public void setExistingSubscriberModeAvailable(boolean existingSubscriberModeAvailable) {
        this.existingSubscriberModeAvailable = existingSubscriberModeAvailable;
    }

    public void setUrlForActivatedStatus(String urlForActivatedStatus) {
        this.urlForActivatedStatus = urlForActivatedStatus;
    }

    public void setUrlForSigning(String urlForSigning) {
        this.urlForSigning = urlForSigning;
    }

    public void setSimActivationText(String simActivationText) {
        this.simActivationText = simActivationText;
    }

    public void setOneLineAddressSearch(boolean oneLineAddressSearch) {
        this.oneLineAddressSearch = oneLineAddressSearch;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
