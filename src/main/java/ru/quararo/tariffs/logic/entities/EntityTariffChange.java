/*
 * Adds presentation data about a tariff change to the wrapped DataEntityTariffChange: name, charge
 * and fee texts, a start date, a styled description and options text, three option lists, a
 * counter-offer, a home-internet option, notice info, an activation charge and a devices flag. The
 * constructor only hands the data object to EntityWrapper, so every other field is null, or false
 * for the flag, until a caller sets it. Each nullable field has a has* check: strings, spannables
 * and lists use the inherited hasStringValue and hasListValue helpers, and the other objects use
 * plain null checks. Getters return the stored references as they are.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.EntityDateTime;
import ru.quararo.components.logic.entities.EntityWrapper;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;

public class EntityTariffChange extends EntityWrapper<DataEntityTariffChange> {

    private String name;
    private String chargeText;
    private String subscriptionFee;
    /**
     * Read and written as the change's start date through getDateFrom and setDateFrom.
     */
    private EntityDateTime entityDate;
    /**
     * Exposed as getDescription and setDescription; spannableOptionsStr is likewise exposed as
     * getOptionsStr and setOptionsStr.
     */
    private Spannable spannableDescription;
    private Spannable spannableOptionsStr;
    private EntityTariffControffer controffer;
    private List<EntityTariffChangeParam> enableOptions;
    private List<EntityTariffChangeParam> disableOptions;
    private List<EntityTariffChangeParam> independentlyRequestedOptions;
    private EntityTariffHomeInternetEnableOption homeInternetOption;
    private EntityTariffNoticeInfo info;
    private EntityTariffChangeActivationCharge activationCharge;
    private String preConstructorConnectDate;
    /**
     * A primitive boolean, so it defaults to false and has no has* counterpart.
     */
    private boolean isDevicesSlave;

    public EntityTariffChange(DataEntityTariffChange data) {
        super(data);
    }

    public EntityTariffChangeActivationCharge getActivationCharge() {
        return activationCharge;
    }

    public String getChargeText() {
        return chargeText;
    }

    public EntityTariffControffer getControffer() {
        return controffer;
    }

    public EntityDateTime getDateFrom() {
        return entityDate;
    }

    public Spannable getDescription() {
        return spannableDescription;
    }

    public List<EntityTariffChangeParam> getDisableOptions() {
        return disableOptions;
    }

    public List<EntityTariffChangeParam> getEnableOptions() {
        return enableOptions;
    }

    public EntityTariffHomeInternetEnableOption getHomeInternetOption() {
        return homeInternetOption;
    }

    public List<EntityTariffChangeParam> getIndependentlyRequestedOptions() {
        return independentlyRequestedOptions;
    }

    public EntityTariffNoticeInfo getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public Spannable getOptionsStr() {
        return spannableOptionsStr;
    }

    public String getPreConstructorConnectDate() {
        return preConstructorConnectDate;
    }

    public String getSubscriptionFee() {
        return subscriptionFee;
    }

    public boolean hasActivationCharge() {
        return activationCharge != null;
    }

    public boolean hasChargeText() {
        return hasStringValue(chargeText);
    }

    public boolean hasControffer() {
        return controffer != null;
    }

    public boolean hasDateFrom() {
        return entityDate != null;
    }

    public boolean hasDescription() {
        // Passes the Spannable to the same hasStringValue helper used for plain strings;
        // hasOptionsStr does the same.
        return hasStringValue(spannableDescription);
    }

    public boolean hasDisableOptions() {
        return hasListValue(disableOptions);
    }

    public boolean hasEnableOptions() {
        return hasListValue(enableOptions);
    }

    public boolean hasHomeInternetOption() {
        return homeInternetOption != null;
    }

    public boolean hasIndependentlyRequestedOptions() {
        return hasListValue(independentlyRequestedOptions);
    }

    public boolean hasInfo() {
        return info != null;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasOptionsStr() {
        return hasStringValue(spannableOptionsStr);
    }

    public boolean hasPreConstructorConnectDate() {
        return hasStringValue(preConstructorConnectDate);
    }

    public boolean hasSubscriptionFee() {
        return hasStringValue(subscriptionFee);
    }

    /**
     * A setter overload that shares the getter's name: isDevicesSlave(true) stores the flag, and
     * isDevicesSlave() reads it back.
     */
    public void isDevicesSlave(boolean isDevicesSlave) {
        this.isDevicesSlave = isDevicesSlave;
    }

    public boolean isDevicesSlave() {
        return isDevicesSlave;
    }

    public void setActivationCharge(EntityTariffChangeActivationCharge activationCharge) {
        this.activationCharge = activationCharge;
    }

    public void setChargeText(String chargeText) {
        this.chargeText = chargeText;
    }

    public void setControffer(EntityTariffControffer controffer) {
        this.controffer = controffer;
    }

    public void setDateFrom(EntityDateTime entityDate) {
        this.entityDate = entityDate;
    }

    public void setDescription(Spannable description) {
        this.spannableDescription = description;
    }

    public void setDisableOptions(List<EntityTariffChangeParam> disableOptions) {
        this.disableOptions = disableOptions;
    }

    public void setEnableOptions(List<EntityTariffChangeParam> enableOptions) {
        this.enableOptions = enableOptions;
    }

    public void setHomeInternetOption(EntityTariffHomeInternetEnableOption homeInternetOption) {
        this.homeInternetOption = homeInternetOption;
    }

    public void setIndependentlyRequestedOptions(List<EntityTariffChangeParam> independentlyRequestedOptions) {
        this.independentlyRequestedOptions = independentlyRequestedOptions;
    }

    public void setInfo(EntityTariffNoticeInfo info) {
        this.info = info;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionsStr(Spannable optionsStr) {
        this.spannableOptionsStr = optionsStr;
    }

    public void setPreConstructorConnectDate(String preConstructorConnectDate) {
        this.preConstructorConnectDate = preConstructorConnectDate;
    }

    public void setSubscriptionFee(String subscriptionFee) {
        this.subscriptionFee = subscriptionFee;
    }
}
