/*
 * Holds one row of a payment and transfer history list. A row carries display data (name, icon,
 * phone or number, date and amount), a status, and the raw payment fields, and it can also act as
 * a section header through the header flag. Every value is set after construction through setters,
 * so anything not set stays null or false. Each has method pairs with its getter: strings and the
 * field list are tested with hasStringValue and hasListValue from Entity, and other references
 * with a null check.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityMoney;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentField;

public class EntityPaymentHistoryItem implements Entity {

    private String name;
    private String kind;
    private String paymentId;
    private String iconUrl;
    /**
     * An icon may come as a URL or as a numeric id, and hasIconUrl and hasIconId let callers pick
     * whichever is present.
     */
    private Integer iconId;
    private EntityPhone phone;
    private EntityDate date;
    private String number;
    /**
     * amountText and its drawable id sit beside the money amount. Only the drawable id has a
     * presence check, so getAmountText may return null.
     */
    private String amountText;
    private Integer amountTextDrawableId;
    private EntityMoney amount;
    /**
     * The three status flags are stored separately and set one at a time, and no setter clears the
     * others. Moving a row from in progress to success therefore needs setInProgress(false) as
     * well as setSuccess(true).
     */
    private boolean error;
    private boolean success;
    private boolean inProgress;
    /**
     * The header flag is independent of every other field, which all keep whatever was set on
     * them.
     */
    private boolean isHeader;
    private String transferId;
    private List<DataEntityPaymentField> fields;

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

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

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

    public Integer getAmountTextDrawableId() {
        return amountTextDrawableId;
    }

    public void setAmountTextDrawableId(Integer amountTextDrawableId) {
        this.amountTextDrawableId = amountTextDrawableId;
    }

    public boolean hasAmountTextDrawableId() {
        return amountTextDrawableId != null;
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

    public EntityPhone getPhone() {
        return phone;
    }

    public void setPhone(EntityPhone phone) {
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

    public String getAmountText() {
        return amountText;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }

    /**
     * The status getters have no is prefix, unlike isHeader. They return the stored flags, which
     * are false when never set.
     */
    public boolean error() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public boolean success() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean inProgress() {
        return inProgress;
    }

    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public boolean isHeader() {
        return isHeader;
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this item.
     */
    public List<DataEntityPaymentField> getFields() {
        return fields;
    }

    /**
     * Stores the list reference the caller passes.
     */
    public void setFields(List<DataEntityPaymentField> fields) {
        this.fields = fields;
    }

    public boolean hasFields() {
        return hasListValue(fields);
    }
}
