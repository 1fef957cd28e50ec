/*
 * Accepts any non-blank text exactly seven characters long: the four characters of MM/yy plus the
 * spaces around the slash, as in "08 / 27". A blank value reports ERROR_DATE_EXPIRATION, because
 * getEmptyErrorText is overridden.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

public class ValidatorDateExpiration extends Validator {

    public static final String FORMAT = "MM / yy";
    public static final int FORMAT_LENGTH = 4;

    @Override
    public String validate(String value) {
        String error = validationStringValueEmpty(value);
        // Only the length is tested here, so the content of the seven characters is not examined.
        if (error == null && value.length() != FORMAT_LENGTH + 3) { // из-за пробелов до и после слеша
            error = ValidationConfig.ERROR_DATE_EXPIRATION;
        }
        return error;
    }

    @Override
    public String getEmptyErrorText() {
        return ValidationConfig.ERROR_DATE_EXPIRATION;
    }

}
