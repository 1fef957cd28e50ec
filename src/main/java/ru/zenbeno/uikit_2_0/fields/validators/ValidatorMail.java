/*
 * Returns the empty-field text for a blank value, ERROR_EMAIL when KitUtilValidationMail.isValid
 * rejects it, and null otherwise.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

import ru.zenbeno.uikit_2_0.common.utils.validation.KitUtilValidationMail;

public class ValidatorMail extends Validator {

    @Override
    public String validate(String value) {
        String error = validationStringValueEmpty(value);

        if (error == null && !KitUtilValidationMail.isValid(value)) {
            error = ValidationConfig.ERROR_EMAIL;
        }

        return error;
    }

}
