/*
 * Holds the outcome of a loyalty operation returned by the API: a status, a start date, whether it
 * takes effect at once, the option's name, any activation conflicts with an accompanying message,
 * and a flag for trouble fetching those conflicts. The class has only readers, so its own code
 * never assigns these fields.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityLoyaltyOperationResult extends DataEntityApiResponse {
    private String status;
    private String dateFrom;
    private boolean immediateEffect;
    private String optionName;
    private List<DataEntityLoyaltyActivationConflict> activationConflicts;
    private String conflictsMessage;
    private boolean problemWhileRetrieveCollisions;

    public List<DataEntityLoyaltyActivationConflict> getActivationConflicts() {
        return activationConflicts;
    }

    public String getConflictsMessage() {
        return conflictsMessage;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    /**
     * Exposes optionName under the name getServiceName; hasServiceName tests the same field.
     */
    public String getServiceName() {
        return optionName;
    }

    public String getStatus() {
        return status;
    }

    public boolean hasActivationConflicts() {
        return hasListValue(activationConflicts);
    }

    public boolean hasConflictsMessage() {
        return hasStringValue(conflictsMessage);
    }

    public boolean hasDateFrom() {
        return hasStringValue(dateFrom);
    }

    public boolean hasServiceName() {
        return hasStringValue(optionName);
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public boolean isImmediateEffect() {
        return immediateEffect;
    }

    public boolean isProblemWhileRetrieveCollisions() {
        return problemWhileRetrieveCollisions;
    }
}
