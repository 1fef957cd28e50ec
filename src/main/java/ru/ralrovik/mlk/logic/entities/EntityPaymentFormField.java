/*
 * Holds one payment form field for the logic layer. It wraps a storage-level
 * DataEntityPaymentFormField and adds state the data object does not carry: a set of type flags,
 * an entered text and a money amount. Callers build it from the data field, then set the flags and
 * values they work out, and the getters hand them back unchanged.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityMoney;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.payments.storage.data.entities.DataEntityPaymentFormField;

/**
 * Implements both the shared Entity interface and the payments API interface with the same simple
 * name, so the second one has to be written fully qualified. Entity supplies hasStringValue.
 */
public class EntityPaymentFormField implements Entity, ru.quararo.payments.api.logic.entities.EntityPaymentFormField {

    private DataEntityPaymentFormField field;
    /**
     * The flags default to false and are stored separately. Nothing here stops a field from being
     * marked as card and phone at the same time.
     */
    private boolean isNumberFormat;
    private boolean isCardType;
    private boolean isPhoneType;
    private boolean isPopupType;
    private boolean isAmountType;
    private boolean isAccountType;
    private EntityMoney amount;
    private String text;

    /**
     * The data field is the only constructor argument, and it can be swapped later through
     * setField.
     */
    public EntityPaymentFormField(DataEntityPaymentFormField field) {
        this.field = field;
    }

    public DataEntityPaymentFormField getField() {
        return field;
    }

    public void setField(DataEntityPaymentFormField field) {
        this.field = field;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Goes through hasStringValue from Entity, whereas hasAmount below is a bare null check.
     */
    public boolean hasText() {
        return hasStringValue(text);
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

    public boolean isPopupType() {
        return isPopupType;
    }

    public void setPopupType(boolean popupType) {
        isPopupType = popupType;
    }

    public boolean isAmountType() {
        return isAmountType;
    }

    public void setAmountType(boolean amountType) {
        isAmountType = amountType;
    }

    public boolean isPhoneType() {
        return isPhoneType;
    }

    public void setPhoneType(boolean phoneType) {
        isPhoneType = phoneType;
    }

    public boolean isCardType() {
        return isCardType;
    }

    public void setCardType(boolean cardType) {
        isCardType = cardType;
    }

    public boolean isNumberFormat() {
        return isNumberFormat;
    }

    public void setNumberFormat(boolean numberFormat) {
        isNumberFormat = numberFormat;
    }

    public boolean isAccountType() {
        return isAccountType;
    }

    public void setAccountType(boolean accountType) {
        isAccountType = accountType;
    }
}
