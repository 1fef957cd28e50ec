/*
 * Detailed response for one service. It carries top-level option data (name, status, start date,
 * links, fees, charges and redirect URL) together with a nested DataEntityService and the list of
 * activation conflicts. getService exposes the nested currentOption, and hasService checks only
 * that it is not null. Only the redirect URL can be set here; every other field is read-only.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.services.storage.entities.DataEntityServiceActivationConflict;

public class DataEntityServiceDetailed extends DataEntityApiResponse {
    private String optionName;
    private String status;
    private String dateFrom;
    private String link;
    private String linkInapp;
    private List<String> fees;
    private String activationCharge;
    private String deactivationCharge;
    private String redirectUrl;
    /**
     * The nested service is separate from the top-level optionName and status, and the two copies
     * can hold different values.
     */
    private DataEntityService currentOption;
    /**
     * The element type is the imported services-package conflict class, which shadows this
     * package's class of the same name.
     */
    private List<DataEntityServiceActivationConflict> activationConflicts;
    /**
     * Primitive with no setter, so this class never sets it; it stays false unless assigned from
     * outside.
     */
    private boolean zkzNeedPermissions;

    public DataEntityService getService() {
        return currentOption;
    }

    public boolean hasService() {
        return currentOption != null;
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

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public String getLinkInApp() {
        return linkInapp;
    }

    public boolean hasLinkInApp() {
        return hasStringValue(linkInapp);
    }

    public List<String> getFees() {
        return fees;
    }

    public boolean hasFees() {
        return hasListValue(fees);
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

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * This is the only setter in the class, so the redirect URL can be replaced after the object
     * is built.
     */
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public boolean hasRedirectUrl() {
        return hasStringValue(redirectUrl);
    }

    public boolean isZkzNeedPermissions() {
        return zkzNeedPermissions;
    }
}
