/*
 * Describes one payment form field, with type checks for amount, phone, card and popup fields, a
 * number-format flag, an optional amount and optional text.
 */
package ru.quararo.payments.api.logic.entities;

import ru.quararo.components.logic.entities.EntityMoney;

public interface EntityPaymentFormField {

    boolean isAmountType();
    boolean isPhoneType();
    boolean isNumberFormat();
    boolean isCardType();
    boolean isPopupType();
    EntityMoney getAmount();
    boolean hasText();
    String getText();
}
