/*
 * Holds the outcome of a privileges operation: any activation conflicts with a summary message,
 * the start date, option name and status as text, and two flags. The class exposes only getters
 * and presence checks, so its fields are filled from outside this class.
 */
package ru.quararo.privileges.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityPrivilegesOperationResult extends DataEntityApiResponse {
    private List<DataEntityPrivilegesActivationConflict> activationConflicts;
    private String conflictsMessage;
    /**
     * The start date stays a raw string; no parsing or format check happens here.
     */
    private String dateFrom;
    private String optionName;
    private String status;
    /**
     * Both flags are primitive booleans, so they read false whenever nothing sets them.
     */
    private boolean immediateEffect;
    private boolean problemWhileRetrieveCollisions;

    public List<DataEntityPrivilegesActivationConflict> getActivationConflicts() {
        return activationConflicts;
    }

    public String getConflictsMessage() {
        return conflictsMessage;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    /**
     * The service name accessors read the optionName field; getServiceName and hasServiceName both
     * refer to it.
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
