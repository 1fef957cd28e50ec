/*
 * Holds the details of a tariff change on top of the DataEntityTariffChange passed to the
 * constructor: name, charge and fee text, a start date, styled option and description text, notice
 * info, three option lists, an activation charge and a link to a controffer. Every extra value is
 * filled through a setter after construction and starts null. Each has-check picks its test by
 * type: strings and Spannables go to the inherited hasStringValue helper, lists go to
 * hasListValue, and other objects are compared with null.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.tariffs.logic.entities.EntityTariffChangeParam;
import ru.quararo.tariffs.logic.entities.EntityTariffNoticeInfo;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.EntityDateTime;
import ru.quararo.components.logic.entities.EntityWrapper;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;

public class EntityTariffChange extends EntityWrapper<DataEntityTariffChange> {

    /**
     * May point to an EntityTariffControffer whose own tariffChange field can point back here;
     * neither setter updates the other side, so a caller linking both must set both.
     */
    private EntityTariffControffer controffer;
    private String name;
    private String chargeText;
    private String subscriptionFee;
    /**
     * Exposed as getDateFrom and setDateFrom despite the field name; hasDateFrom only tests for
     * null.
     */
    private EntityDateTime entityDate;
    /**
     * The Spannable fields carry styled text, and their has-checks pass the Spannable itself to
     * hasStringValue, the same helper the plain strings use.
     */
    private Spannable spannableOptionsStr;
    private Spannable spannableDescription;
    private EntityTariffNoticeInfo info;
    /**
     * The disable, enable and independently requested option lists are separate, and each is
     * checked with hasListValue on its own, so one list can be present while the others are null
     * or empty.
     */
    private List<EntityTariffChangeParam> disableOptions;
    private List<EntityTariffChangeParam> enableOptions;
    private List<EntityTariffChangeParam> independentlyRequestedOptions;
    private EntityTariffChangeActivationCharge activationCharge;
    /**
     * Kept as raw text rather than an EntityDateTime like the start date, so no date parsing
     * happens here.
     */
    private String preConstructorConnectDate;

    /**
     * Only hands the data entity to EntityWrapper; every other field stays null until its setter
     * runs.
     */
    public EntityTariffChange(DataEntityTariffChange dataEntity) {
        super(dataEntity);
    }

    public EntityTariffControffer getControffer() {
        return controffer;
    }

    public void setControffer(EntityTariffControffer controffer) {
        this.controffer = controffer;
    }

    public boolean hasControffer() {
        return controffer != null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getChargeText() {
        return chargeText;
    }

    public void setChargeText(String chargeText) {
        this.chargeText = chargeText;
    }

    public boolean hasChargeText() {
        return hasStringValue(chargeText);
    }

    public String getSubscriptionFee() {
        return subscriptionFee;
    }

    public void setSubscriptionFee(String subscriptionFee) {
        this.subscriptionFee = subscriptionFee;
    }

    public boolean hasSubscriptionFee() {
        return hasStringValue(subscriptionFee);
    }

    public EntityDateTime getDateFrom() {
        return entityDate;
    }

    public void setDateFrom(EntityDateTime entityDate) {
        this.entityDate = entityDate;
    }

    public boolean hasDateFrom() {
        return entityDate != null;
    }

    public Spannable getOptionsStr() {
        return spannableOptionsStr;
    }

    public void setOptionsStr(Spannable spannableOptionsStr) {
        this.spannableOptionsStr = spannableOptionsStr;
    }

    public boolean hasOptionsStr() {
        return hasStringValue(spannableOptionsStr);
    }

    public Spannable getDescription() {
        return spannableDescription;
    }

    public void setDescription(Spannable spannableDescription) {
        this.spannableDescription = spannableDescription;
    }

    public boolean hasDescription() {
        return hasStringValue(spannableDescription);
    }

    public List<EntityTariffChangeParam> getDisableOptions() {
        return disableOptions;
    }

    public void setDisableOptions(List<EntityTariffChangeParam> disableOptions) {
        this.disableOptions = disableOptions;
    }

    public boolean hasDisableOptions() {
        return hasListValue(disableOptions);
    }

    public List<EntityTariffChangeParam> getEnableOptions() {
        return enableOptions;
    }

    public void setEnableOptions(List<EntityTariffChangeParam> enableOptions) {
        this.enableOptions = enableOptions;
    }

    public boolean hasEnableOptions() {
        return hasListValue(enableOptions);
    }

    public List<EntityTariffChangeParam> getIndependentlyRequestedOptions() {
        return independentlyRequestedOptions;
    }

    public void setIndependentlyRequestedOptions(List<EntityTariffChangeParam> independentlyRequestedOptions) {
        this.independentlyRequestedOptions = independentlyRequestedOptions;
    }

    public boolean hasIndependentlyRequestedOptions() {
        return hasListValue(independentlyRequestedOptions);
    }

    public EntityTariffChangeActivationCharge getActivationCharge() {
        return activationCharge;
    }

    public void setActivationCharge(EntityTariffChangeActivationCharge activationCharge) {
        this.activationCharge = activationCharge;
    }

    /**
     * A null test only; whether the charge carries a price or components is told by its own
     * has-checks.
     */
    public boolean hasActivationCharge() {
        return activationCharge != null;
    }

    public String getPreConstructorConnectDate() {
        return preConstructorConnectDate;
    }

    public void setPreConstructorConnectDate(String preConstructorConnectDate) {
        this.preConstructorConnectDate = preConstructorConnectDate;
    }

    public boolean hasPreConstructorConnectDate() {
        return hasStringValue(preConstructorConnectDate);
    }

    /**
     * Notice info follows the same setter, getter and null-check pattern as the other object
     * fields.
     */
    public void setInfo(EntityTariffNoticeInfo info) {
        this.info = info;
    }
    public EntityTariffNoticeInfo getInfo() {
        return info;
    }
    public boolean hasInfo() {
        return info != null;
    }
}
