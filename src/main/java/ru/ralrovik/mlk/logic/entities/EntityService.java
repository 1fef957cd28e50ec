/*
 * Carries one subscriber service as a mutable bean: identifiers and texts, preformatted charge
 * strings, configuration parameters, a display order and boolean flags for what the user may do
 * with the service. Values are filled through setters and read through getters. Optional string,
 * list and object fields each have a matching has-method that tells whether a value is present. No
 * method combines two fields, so each getter returns what the last setter stored or the field's
 * initial value. EntityServiceCurrent extends this class with the fields of a fully loaded
 * service.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.services.logic.entities.EntityServiceConfigParameter;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.logic.entities.badges.EntityBadge;

public class EntityService implements Entity {

    private String optionId;
    private String optionName;
    private String optionType;
    private String shortDescription;
    /**
     * Formatted twin of shortDescription. The two are set independently, so setting one does not
     * update the other.
     */
    private Spannable shortDescriptionFormatted;
    private String description;
    private String formattedOperDate;
    /**
     * When the service data was received.
     */
    private Date date;
    /**
     * The charge and rate fields below hold strings already formatted for display, and nothing
     * here parses or checks them.
     */
    private String formattedTurnOnChargeRate;
    private String formattedRate;
    private String formattedTurnOffChargeRate;
    private String formattedActivationCharge;
    private String formattedDeactivationCharge;
    /**
     * Starts as an empty list, so getParams returns a non-null list unless setParams is given
     * null.
     */
    private List<EntityServiceConfigParameter> params = new ArrayList<>();
    /**
     * A plain int that defaults to 0 and has no has-check, so an order that was never set cannot
     * be told apart from an order of 0.
     */
    private int order;
    private boolean active;
    private boolean canBeAdded;
    private boolean canBeDisabled;
    private String link;
    private String redirectUrl;
    private boolean paused;
    private EntityBadge badge;
    /**
     * Boxed so that null can mean no icon, which is exactly what hasAccountIconType tests.
     */
    private Integer accountTypeIcon;
    private boolean isAccountTypePersonal;
    private boolean showDisableButton;
    private boolean isStayConnected;
    private boolean isServicePaid;
    /**
     * The only flag here that defaults to true, so isRetention returns true for any service whose
     * setRetention was never called.
     */
    private boolean retention = true;
    private boolean needEsiaAuthorization;
    private boolean zkzNeedPermissions;

    /**
     * The service id and type accessors read and write the optionId and optionType fields, so the
     * public names differ from the field names.
     */
    public String getServiceId() {
        return optionId;
    }

    public void setServiceId(String optionId) {
        this.optionId = optionId;
    }

    public boolean hasServiceId() {
        return hasStringValue(optionId);
    }

    public String getServiceType() {
        return optionType;
    }

    public void setServiceType(String optionType) {
        this.optionType = optionType;
    }

    public boolean hasServiceType() {
        return hasStringValue(optionType);
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public boolean hasShortDescription() {
        return hasStringValue(shortDescription);
    }

    public Spannable getShortDescriptionFormatted() {
        return shortDescriptionFormatted;
    }

    public void setShortDescriptionFormatted(Spannable shortDescriptionFormatted) {
        this.shortDescriptionFormatted = shortDescriptionFormatted;
    }

    /**
     * The Spannable is passed to hasStringValue as it is, without being converted to a String.
     */
    public boolean hasShortDescriptionFormatted() {
        return hasStringValue(shortDescriptionFormatted);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getFormattedOperDate() {
        return formattedOperDate;
    }

    public void setFormattedOperDate(String formattedOperDate) {
        this.formattedOperDate = formattedOperDate;
    }

    public boolean hasFormattedOperDate() {
        return hasStringValue(formattedOperDate);
    }

    public String getFormattedTurnOnChargeRate() {
        return formattedTurnOnChargeRate;
    }

    public void setFormattedTurnOnChargeRate(String formattedTurnOnChargeRate) {
        this.formattedTurnOnChargeRate = formattedTurnOnChargeRate;
    }

    public boolean hasFormattedTurnOnChargeRate() {
        return hasStringValue(formattedTurnOnChargeRate);
    }

    public String getFormattedRate() {
        return formattedRate;
    }

    public void setFormattedRate(String formattedRate) {
        this.formattedRate = formattedRate;
    }

    public boolean hasFormattedRate() {
        return hasStringValue(formattedRate);
    }

    public String getFormattedTurnOffChargeRate() {
        return formattedTurnOffChargeRate;
    }

    public void setFormattedTurnOffChargeRate(String formattedTurnOffChargeRate) {
        this.formattedTurnOffChargeRate = formattedTurnOffChargeRate;
    }

    public boolean hasFormattedTurnOffChargeRate() {
        return hasStringValue(formattedTurnOffChargeRate);
    }

    public String getFormattedActivationCharge() {
        return formattedActivationCharge;
    }

    public void setFormattedActivationCharge(String formattedActivationCharge) {
        this.formattedActivationCharge = formattedActivationCharge;
    }

    /**
     * This method drops the Formatted prefix used by its getter and setter, but it checks the same
     * formattedActivationCharge field.
     */
    public boolean hasActivationCharge() {
        return hasStringValue(formattedActivationCharge);
    }

    public String getFormattedDeactivationCharge() {
        return formattedDeactivationCharge;
    }

    public void setFormattedDeactivationCharge(String formattedDeactivationCharge) {
        this.formattedDeactivationCharge = formattedDeactivationCharge;
    }

    public boolean hasFormattedDeactivationCharge() {
        return hasStringValue(formattedDeactivationCharge);
    }

    public List<EntityServiceConfigParameter> getParams() {
        return params;
    }

    public void setParams(List<EntityServiceConfigParameter> params) {
        this.params = params;
    }

    public boolean hasParams() {
        return hasListValue(params);
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isCanBeAdded() {
        return canBeAdded;
    }

    public void setCanBeAdded(boolean canBeAdded) {
        this.canBeAdded = canBeAdded;
    }

    /**
     * The getter for the canBeDisabled flag has no is prefix and shares the field's name.
     */
    public boolean canBeDisabled() {
        return canBeDisabled;
    }

    public void setCanBeDisabled(boolean canBeDisabled) {
        this.canBeDisabled = canBeDisabled;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public boolean hasRedirectUrl() {
        return hasStringValue(redirectUrl);
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public EntityBadge getBadge() {
        return badge;
    }

    public void setBadge(EntityBadge badge) {
        this.badge = badge;
    }

    /**
     * Only tests the badge reference for null and does not look inside the badge.
     */
    public boolean hasBadge() {
        return badge != null;
    }

    public Integer getAccountTypeIcon() {
        return accountTypeIcon;
    }

    public void setAccountTypeIcon(Integer accountTypeIcon) {
        this.accountTypeIcon = accountTypeIcon;
    }

    public boolean hasAccountIconType() {
        return accountTypeIcon != null;
    }

    public boolean isAccountTypePersonal() {
        return isAccountTypePersonal;
    }

    public void setAccountTypePersonal(boolean accountTypePersonal) {
        // Writes the isAccountTypePersonal field. The parameter drops the is prefix, so the
        // assignment needs no this qualifier.
        isAccountTypePersonal = accountTypePersonal;
    }

    public boolean showDisableButton() {
        return showDisableButton;
    }

    public void setShowDisableButton(boolean showDisableButton) {
        this.showDisableButton = showDisableButton;
    }

    public void setStayConnected(boolean stayConnected) {
        // Writes isStayConnected, while the public setter name drops the is prefix.
        isStayConnected = stayConnected;
    }

    public boolean isStayConnected() {
        return isStayConnected;
    }

    public boolean isServicePaid() {
        return isServicePaid;
    }

    /**
     * The setter is named setIsServicePaid rather than setServicePaid, and callers must use that
     * name.
     */
    public void setIsServicePaid(boolean servicePaid) {
        isServicePaid = servicePaid;
    }

    public boolean isRetention() {
        return retention;
    }

    public void setRetention(boolean retention) {
        this.retention = retention;
    }

    public boolean needEsiaAuthorization() {
        return needEsiaAuthorization;
    }

    public void setNeedEsiaAuthorization(boolean needEsiaAuthorization) {
        this.needEsiaAuthorization = needEsiaAuthorization;
    }

    public boolean isZkzNeedPermissions() {
        return zkzNeedPermissions;
    }

    /**
     * The setter carries an Is prefix that the field zkzNeedPermissions does not.
     */
    public void setIsZkzNeedPermissions(boolean zkzNeedPermissions) {
        this.zkzNeedPermissions = zkzNeedPermissions;
    }
}
