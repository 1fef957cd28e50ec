/*
 * One display-ready row of the payments history. The loader derives every field from a single
 * server record and its target kind: the name, icon, number and payment id depend on the kind, the
 * status flags and amount texts depend on the status string, and the header flag depends on the
 * item before it. The has* checks let views skip values that are absent.
 */
package ru.quararo.paymentsHistory.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;

public class EntityPaymentsHistoryItem implements Entity {

    /**
     * The loader sets this only for CUSTOM items, from the gateway logo; other kinds rely on
     * iconId instead.
     */
    private String iconUrl;
    private Integer iconId;
    private String name;
    private String kind;
    private String number;
    private EntityMsisdn phone;
    private EntityDate date;
    private EntityMoney amount;
    private Integer amountTextDrawableId;
    /**
     * Carries a leading "–" only when the status is SUCCESS, so error and in-progress amounts
     * appear unsigned.
     */
    private String amountText;
    /**
     * Unlike amountText, this always has the "–" prefix, whatever the status.
     */
    private String amountTextNewDesign;
    /**
     * success, error and inProgress each come from comparing one status string, so at most one of
     * them is true; an unrecognised status leaves all three false.
     */
    private boolean success;
    private boolean error;
    private boolean inProgress;
    /**
     * True on the first item of each new calendar day in list order, so a view can draw a date
     * divider above it.
     */
    private boolean isHeader;
    /**
     * Either the gateway id for CUSTOM items or a fixed transfer key for PHONE and CARD items; it
     * stays null for any other kind.
     */
    private String paymentId;
    /**
     * Falls back to the order id when the record has no transfer id, so bill lookups keyed on it
     * may receive an order id.
     */
    private String transferId;
    private List<EntityPaymentAmountInfo> fields;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public Integer getIconId() {
        return iconId;
    }

    public void setIconId(Integer iconId) {
        this.iconId = iconId;
    }

    public boolean hasIconId() {
        return iconId != null;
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

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public EntityMsisdn getPhone() {
        return phone;
    }

    public void setPhone(EntityMsisdn phone) {
        this.phone = phone;
    }

    public boolean hasPhone() {
        return phone != null;
    }

    public EntityDate getDate() {
        return date;
    }

    public void setDate(EntityDate date) {
        this.date = date;
    }

    public boolean hasDate() {
        return date != null;
    }

    public EntityMoney getAmount() {
        return amount;
    }

    public void setAmount(EntityMoney amount) {
        this.amount = amount;
    }

    public boolean hasAmount() {
        return amount != null;
    }

    public Integer getAmountTextDrawableId() {
        return amountTextDrawableId;
    }

    public void setAmountTextDrawableId(Integer amountTextDrawableId) {
        this.amountTextDrawableId = amountTextDrawableId;
    }

    public boolean hasAmountTextDrawableId() {
        return amountTextDrawableId != null;
    }

    public String getAmountText() {
        return amountText;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }

    public String getAmountTextNewDesign() {
        return amountTextNewDesign;
    }

    public void setAmountTextNewDesign(String amountTextNewDesign) {
        this.amountTextNewDesign = amountTextNewDesign;
    }

    /**
     * Status accessors use bare names with no "is" prefix, so bean-style tooling will not treat
     * them as properties.
     */
    public boolean success() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean error() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public boolean inProgress() {
        return inProgress;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public boolean isHeader() {
        return isHeader;
    }

    /**
     * The parameter is named header, so the plain assignment to the isHeader field needs no this
     * qualifier.
     */
    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public boolean hasTransferId() {
        return hasStringValue(transferId);
    }

    public List<EntityPaymentAmountInfo> getFields() {
        return fields;
    }

    public void setFields(List<EntityPaymentAmountInfo> fields) {
        this.fields = fields;
    }

    public boolean hasFields() {
        return hasListValue(fields);
    }

}
