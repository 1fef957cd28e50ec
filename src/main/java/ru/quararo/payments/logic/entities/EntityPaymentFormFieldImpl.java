/*
 * One field of a payment form. It holds display text, an optional money amount, an inner field
 * description, and boolean flags that mark its kind (amount, phone, card, account, commission,
 * popup) and whether it uses number formatting. The flags are independent, and nothing here stops
 * several from being true at once. Every flag starts false and every reference null until its
 * setter runs.
 */
package ru.quararo.payments.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.payments.api.logic.entities.EntityPaymentFormField;

public class EntityPaymentFormFieldImpl implements Entity, EntityPaymentFormField {
    /**
     * Null means no amount; hasAmount tests exactly that.
     */
    private EntityMoney amount;
    /**
     * It has no has-method, so getField returns null when never set.
     */
    private EntityPaymentFormFieldInner field;
    private boolean isAmountType;
    private boolean isPhoneType;
    private boolean isCardType;
    private boolean isAccountType;
    private boolean isCommissionType;
    private boolean isPopupType;
    private boolean isNumberFormat;
    private String text;

    public EntityMoney getAmount() {
        return amount;
    }

    public EntityPaymentFormFieldInner getField() {
        return field;
    }

    @Override
    public String getText() {
        return text;
    }

    public boolean hasAmount() {
        return amount != null;
    }

    @Override
    public boolean hasText() {
        // Tests through the Entity helper hasStringValue rather than only against null.
        return hasStringValue(text);
    }

    public boolean isAccountType() {
        return isAccountType;
    }

    public boolean isAmountType() {
        return isAmountType;
    }

    public boolean isCardType() {
        return isCardType;
    }

    public boolean isCommissionType() {
        return isCommissionType;
    }

    public boolean isNumberFormat() {
        return isNumberFormat;
    }

    @Override
    public boolean isPhoneType() {
        return isPhoneType;
    }

    public boolean isPopupType() {
        return isPopupType;
    }

    public void setAccountType(boolean accountType) {
        isAccountType = accountType;
    }

    public void setAmount(EntityMoney amount) {
        this.amount = amount;
    }

    public void setAmountType(boolean amountType) {
        isAmountType = amountType;
    }

    public void setCardType(boolean cardType) {
        isCardType = cardType;
    }

    public void setCommissionType(boolean commissionType) {
        isCommissionType = commissionType;
    }

    public void setField(EntityPaymentFormFieldInner field) {
        this.field = field;
    }

    public void setNumberFormat(boolean numberFormat) {
        isNumberFormat = numberFormat;
    }

    public void setPhoneType(boolean phoneType) {
        isPhoneType = phoneType;
    }

    public void setPopupType(boolean popupType) {
        isPopupType = popupType;
    }

    public void setText(String text) {
        this.text = text;
    }
}
