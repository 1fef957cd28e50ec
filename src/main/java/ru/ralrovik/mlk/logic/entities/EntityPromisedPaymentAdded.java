/*
 * Pairs a raw DataEntityPromisedPaymentAdded, kept as originalEntity, with values prepared for
 * display: a formatted activation date, a service id and a formatted styled description.
 * getOriginalEntity returns the same reference that was passed to the setter.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentAdded;

public class EntityPromisedPaymentAdded implements Entity {

    private DataEntityPromisedPaymentAdded originalEntity;
    private String activationFromDateFormatted;
    private String serviceId;
    private Spannable descriptionFormatted;

    public String getActivationFromDateFormatted() {
        return activationFromDateFormatted;
    }

    public Spannable getDescriptionFormatted() {
        return descriptionFormatted;
    }

    public DataEntityPromisedPaymentAdded getOriginalEntity() {
        return originalEntity;
    }

    public String getServiceId() {
        return serviceId;
    }

    /**
     * Only null counts as missing here, so an empty formatted date still reports as present.
     */
    public boolean hasActivationFromDateFormatted() {
        return activationFromDateFormatted != null;
    }

    /**
     * Unlike the date check, this needs a non-null description with at least one character, so a
     * zero-length Spannable returns false.
     */
    public boolean hasDescriptionFormatted() {
        return descriptionFormatted != null && descriptionFormatted.length() > 0;
    }

    public boolean hasServiceId() {
        return hasStringValue(serviceId);
    }

    public void setActivationFromDateFormatted(String activationFromDateFormatted) {
        this.activationFromDateFormatted = activationFromDateFormatted;
    }

    public void setDescriptionFormatted(Spannable descriptionFormatted) {
        this.descriptionFormatted = descriptionFormatted;
    }

    public void setOriginalEntity(DataEntityPromisedPaymentAdded originalEntity) {
        this.originalEntity = originalEntity;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
