/*
 * Checks a card number by passing only its digits to KitCardHelper.validateCardNumber, with no
 * separate empty-field check.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

import ru.zenbeno.uikit_2_0.fields.helpers.cards.KitCardHelper;

public class ValidatorBankCard extends Validator {

    @Override
    public String validate(String value) {
        // Example: "1234 5678-90" becomes "1234567890"; a null value throws here, so callers must
        // pass a string.
        value = value.replaceAll("[^0-9]","");
        return KitCardHelper.validateCardNumber(value)
                ? null
                : ValidationConfig.ERROR_CARD_NUMBER;
    }

}
