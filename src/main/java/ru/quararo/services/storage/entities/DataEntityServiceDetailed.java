/*
 * Holds the reply to a service request as an API response: option name, status, start date,
 * activation and deactivation charges, conflicts, fees, redirect and link targets, a showNative
 * flag and the full DataEntityService held in currentOption. Presence checks delegate to the
 * inherited helpers, except hasService, which tests for null. Only redirectUrl has a setter, so it
 * is the one value callers can replace on an existing instance.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServiceDetailed extends DataEntityApiResponse {

    private String optionName;
    private String status;
    private String dateFrom;
    private String activationCharge;
    private String deactivationCharge;
    /**
     * Each entry is a DataEntityServiceActivationConflict; check hasActivationConflicts before
     * iterating.
     */
    private List<DataEntityServiceActivationConflict> activationConflicts;
    /**
     * A primitive flag read through isZkzNeedPermissions; an unset value reads as false.
     */
    private boolean zkzNeedPermissions;
    private List<String> fees;
    private String redirectUrl;
    private String link;
    private boolean showNative;
    /**
     * Reached through getService and hasService, not under its own name.
     */
    private DataEntityService currentOption;

    public boolean isZkzNeedPermissions() {
        return zkzNeedPermissions;
    }

    public String getOptionName() {
        return optionName;
    }

    public boolean hasOptionName() {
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

    public String getActivationCharge() {
        return activationCharge;
    }

    public boolean hasActivationCharge() {
        return hasStringValue(activationCharge);
    }

    public String getDeactivationCharge() {
        return deactivationCharge;
    }

    public boolean hasDeactivationCharge() {
        return hasStringValue(deactivationCharge);
    }

    public List<DataEntityServiceActivationConflict> getActivationConflicts() {
        return activationConflicts;
    }

    public boolean hasActivationConflicts() {
        return hasListValue(activationConflicts);
    }

    public List<String> getFees() {
        return fees;
    }

    public boolean hasFees() {
        return hasListValue(fees);
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public boolean hasRedirectUrl() {
        return hasStringValue(redirectUrl);
    }

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public DataEntityService getService() {
        return currentOption;
    }

    public boolean hasService() {
        return currentOption != null;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public boolean showNative() {
        return showNative;
    }
}
