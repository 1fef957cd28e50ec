/*
 * Holds the display and state data of one service: names, descriptions, preformatted price and
 * date strings, links, a badge, an order and a set of flags, plus a list of config parameters.
 * Each value has a plain getter and setter. Most text, list and reference fields also have a has*
 * check: text and list checks delegate to the Entity helpers hasStringValue and hasListValue, and
 * badge and accountTypeIcon are tested against null.
 */
package ru.quararo.services.logic.entities;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityService implements Entity {

    /**
     * optionId and optionName are protected, so subclasses and classes in this package reach them
     * directly. optionId is exposed as the service id through getServiceId and setServiceId.
     */
    protected String optionId;
    /**
     * Exposed as the service type through getServiceType and setServiceType.
     */
    private String optionType;
    protected String optionName;
    private String description;
    private String shortDescription;
    /**
     * Styled form of the short description, kept apart from the plain shortDescription string;
     * setting one leaves the other unchanged.
     */
    private Spannable shortDescriptionFormatted;
    private String groupId;

    /**
     * Already formatted strings, stored and returned without parsing; each has a has* check that
     * goes through hasStringValue.
     */
    private String formattedActivationCost;
    private String formattedActivationCharge;
    private String formattedRate;
    private String formattedDeactivationCharge;
    private String formattedTurnOnChargeRate;
    private String formattedTurnOffChargeRate;
    private String formattedOperDate;

    private String link;
    /**
     * Spelled linkInapp here but reached through getLinkInApp, setLinkInApp and hasLinkInApp.
     */
    private String linkInapp;
    private String redirectUrl;

    private EntityServicesBadge badge;
    private boolean showNative;
    /**
     * Kept as Integer so that an absent icon is distinct from any number; hasAccountIconType is
     * the null test.
     */
    private Integer accountTypeIcon;
    /**
     * Stays 0 until setOrder is called.
     */
    private int order;

    /**
     * Changed through setStayConnected and setIsGroupRoaming; both start false.
     */
    private boolean isStayConnected;
    private boolean isGroupRoaming;

    /**
     * These flags start false, and only retention below starts true.
     */
    private boolean zkzNeedPermissions;
    private boolean canBeAdded;
    private boolean canBeDisabled;
    private boolean showDisableButton;
    private boolean active;
    private boolean paused;
    /**
     * isRetention returns true until setRetention(false) is called.
     */
    private boolean retention = true;

    private boolean needEsiaAuthorization;
    private boolean isAccountTypePersonal;

    /**
     * Starts as an empty list, so getParams returns a non-null list unless setParams stores null.
     */
    private List<EntityServiceConfigParameter> params = new ArrayList<>();

    public boolean canBeDisabled() {
        return canBeDisabled;
    }

    public Integer getAccountTypeIcon() {
        return accountTypeIcon;
    }

    public EntityServicesBadge getBadge() {
        return badge;
    }

    public String getDescription() {
        return description;
    }

    public String getFormattedActivationCharge() {
        return formattedActivationCharge;
    }

    public String getFormattedActivationCost() {
        return formattedActivationCost;
    }

    public String getFormattedDeactivationCharge() {
        return formattedDeactivationCharge;
    }

    public String getFormattedOperDate() {
        return formattedOperDate;
    }

    public String getFormattedRate() {
        return formattedRate;
    }

    public String getFormattedTurnOffChargeRate() {
        return formattedTurnOffChargeRate;
    }

    public String getFormattedTurnOnChargeRate() {
        return formattedTurnOnChargeRate;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLink() {
        return link;
    }

    public String getLinkInApp() {
        return linkInapp;
    }

    public String getOptionName() {
        return optionName;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
     * entity.
     */
    public List<EntityServiceConfigParameter> getParams() {
        return params;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * The service id and optionId are the same value.
     */
    public String getServiceId() {
        return optionId;
    }

    public String getServiceType() {
        return optionType;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public Spannable getShortDescriptionFormatted() {
        return shortDescriptionFormatted;
    }

    /**
     * Tests accountTypeIcon for null, so a stored value of 0 still counts as present.
     */
    public boolean hasAccountIconType() {
        return accountTypeIcon != null;
    }

    public boolean hasActivationCharge() {
        return hasStringValue(formattedActivationCharge);
    }

    public boolean hasBadge() {
        return badge != null;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasFormattedActivationCost() {
        return hasStringValue(formattedActivationCost);
    }

    public boolean hasFormattedDeactivationCharge() {
        return hasStringValue(formattedDeactivationCharge);
    }

    public boolean hasFormattedOperDate() {
        return hasStringValue(formattedOperDate);
    }

    public boolean hasFormattedRate() {
        return hasStringValue(formattedRate);
    }

    public boolean hasFormattedTurnOffChargeRate() {
        return hasStringValue(formattedTurnOffChargeRate);
    }

    public boolean hasFormattedTurnOnChargeRate() {
        return hasStringValue(formattedTurnOnChargeRate);
    }

    public boolean hasGroupId() {
        return hasStringValue(groupId);
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean hasLinkInApp() {
        return hasStringValue(linkInapp);
    }

    public boolean hasOptionName() {
        return hasStringValue(optionName);
    }

    /**
     * Checks whichever list is current: the initial empty list or the one setParams stored.
     */
    public boolean hasParams() {
        return hasListValue(params);
    }

    public boolean hasRedirectUrl() {
        return hasStringValue(redirectUrl);
    }

    public boolean hasServiceId() {
        return hasStringValue(optionId);
    }

    public boolean hasServiceType() {
        return hasStringValue(optionType);
    }

    public boolean hasShortDescription() {
        return hasStringValue(shortDescription);
    }

    public boolean hasShortDescriptionFormatted() {
        // Hands the Spannable to the same hasStringValue helper that the plain string checks use.
        return hasStringValue(shortDescriptionFormatted);
    }

    public boolean isAccountTypePersonal() {
        return isAccountTypePersonal;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isCanBeAdded() {
        return canBeAdded;
    }

    public boolean isGroupRoaming() {
        return isGroupRoaming;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isRetention() {
        return retention;
    }

    public boolean isStayConnected() {
        return isStayConnected;
    }

    public boolean isZkzNeedPermissions() {
        return zkzNeedPermissions;
    }

    public boolean needEsiaAuthorization() {
        return needEsiaAuthorization;
    }

    public void setAccountTypeIcon(Integer type) {
        this.accountTypeIcon = type;
    }

    public void setAccountTypePersonal(boolean accountTypePersonal) {
        isAccountTypePersonal = accountTypePersonal;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBadge(EntityServicesBadge badge) {
        this.badge = badge;
    }

    public void setCanBeAdded(boolean canBeAdded) {
        this.canBeAdded = canBeAdded;
    }

    public void setCanBeDisabled(boolean canBeDisabled) {
        this.canBeDisabled = canBeDisabled;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFormattedActivationCharge(String formattedActivationCharge) {
        this.formattedActivationCharge = formattedActivationCharge;
    }

    public void setFormattedActivationCost(String formattedActivationCost) {
        this.formattedActivationCost = formattedActivationCost;
    }

    public void setFormattedDeactivationCharge(String formattedDeactivationCharge) {
        this.formattedDeactivationCharge = formattedDeactivationCharge;
    }

    public void setFormattedOperDate(String formattedOperDate) {
        this.formattedOperDate = formattedOperDate;
    }

    public void setFormattedRate(String formattedRate) {
        this.formattedRate = formattedRate;
    }

    public void setFormattedTurnOffChargeRate(String formattedTurnOffChargeRate) {
        this.formattedTurnOffChargeRate = formattedTurnOffChargeRate;
    }

    public void setFormattedTurnOnChargeRate(String formattedTurnOnChargeRate) {
        this.formattedTurnOnChargeRate = formattedTurnOnChargeRate;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The setter carries an Is prefix, but the getter is isGroupRoaming.
     */
    public void setIsGroupRoaming(boolean groupRoaming) {
        isGroupRoaming = groupRoaming;
    }

    /**
     * Pairs with isZkzNeedPermissions for reading.
     */
    public void setIsZkzNeedPermissions(boolean zkzNeedPermissions) {
        this.zkzNeedPermissions = zkzNeedPermissions;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkInApp(String linkInapp) {
        this.linkInapp = linkInapp;
    }

    public void setNeedEsiaAuthorization(boolean needEsiaAuthorization) {
        this.needEsiaAuthorization = needEsiaAuthorization;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Stores the given reference, replacing the initial empty list. A null is kept as null, and
     * the list is shared with the caller.
     */
    public void setParams(List<EntityServiceConfigParameter> params) {
        this.params = params;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setRetention(boolean retention) {
        this.retention = retention;
    }

    /**
     * Writes optionId, the same field that getServiceId returns.
     */
    public void setServiceId(String optionId) {
        this.optionId = optionId;
    }

    public void setServiceType(String optionType) {
        this.optionType = optionType;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     * Replaces only the styled text; shortDescription keeps its own value.
     */
    public void setShortDescriptionFormatted(Spannable shortDescription) {
        shortDescriptionFormatted = shortDescription;
    }

    public void setShowDisableButton(boolean showDisableButton) {
        this.showDisableButton = showDisableButton;
    }

    public void setShowNative(boolean showNative) {
        this.showNative = showNative;
    }

    public void setStayConnected(boolean stayConnected) {
        isStayConnected = stayConnected;
    }

    /**
     * showDisableButton and canBeDisabled are separate fields, so either can be true while the
     * other is false.
     */
    public boolean showDisableButton() {
        return showDisableButton;
    }

    public boolean showNative() {
        return showNative;
    }
}
