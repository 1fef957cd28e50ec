/*
 * Reports the outcome of an operation on a service: the option's name, a status string, a start
 * date string, any activation conflicts with an accompanying message, and two flags. Getters are
 * paired with has-checks built on the inherited hasStringValue and hasListValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.services.storage.entities.DataEntityServiceActivationConflict;

public class DataEntityServiceOperationResult extends DataEntityApiResponse {

    /**
     * Exposed as getServiceName and hasServiceName, so a search for a getter named after
     * optionName finds nothing.
     */
    private String optionName;

    private String status;

    /**
     * Kept as a raw string; nothing in this class parses it into a date.
     */
    private String dateFrom;

    private List<DataEntityServiceActivationConflict> activationConflicts;

    private String conflictsMessage;

    /**
     * Both flags are primitive booleans that read false when never set.
     */
    private boolean problemWhileRetrieveCollisions;

    private boolean immediateEffect;

    public String getServiceName() {
        return optionName;
    }

    public boolean hasServiceName() {
        return hasStringValue(optionName);
    }

    public String getStatus() {
        return status;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public boolean hasDateFrom() {
        return hasStringValue(dateFrom);
    }

    public List<DataEntityServiceActivationConflict> getActivationConflicts() {
        return activationConflicts;
    }

    public boolean hasActivationConflicts() {
        return hasListValue(activationConflicts);
    }

    public String getConflictsMessage() {
        return conflictsMessage;
    }

    public boolean hasConflictsMessage() {
        return hasStringValue(conflictsMessage);
    }

    public boolean isProblemWhileRetrieveCollisions() {
        return problemWhileRetrieveCollisions;
    }

    public boolean isImmediateEffect() {
        return immediateEffect;
    }
}
