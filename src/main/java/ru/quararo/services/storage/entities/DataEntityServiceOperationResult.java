/*
 * Outcome of an operation on a service: status, start date, service name, a list of conflicts with
 * a message, and two flags. String fields report presence through the inherited hasStringValue and
 * the conflict list through hasListValue. The two booleans default to false when not set.
 * DataEntityServicesSocialInternet extends this class with a success button.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServiceOperationResult extends DataEntityApiResponse {

    private List<DataEntityServiceActivationConflict> activationConflicts;
    /**
     * optionName is exposed under the name serviceName by getServiceName and hasServiceName.
     */
    private String conflictsMessage, dateFrom, optionName, status;
    /**
     * Both are primitives and read false when absent, so false means either a real false or no
     * value provided.
     */
    private boolean immediateEffect, problemWhileRetrieveCollisions;

    public List<DataEntityServiceActivationConflict> getActivationConflicts() {
        return activationConflicts;
    }

    public String getConflictsMessage() {
        return conflictsMessage;
    }

    public String getDateFrom() {
        return dateFrom;
    }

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
