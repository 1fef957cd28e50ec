/*
 * Reports a time value as incomplete when it is shorter than five characters.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

public class ValidatorTime extends Validator {

    /**
     * Only the length is checked. For example, "12:3" (length 4) is incomplete, while any
     * five-character string passes.
     */
    private static final int TIME_LENGTH = 5;

    @Override
    public String validate(String value) {
        String result = validationStringValueEmpty(value);
        if (result == null && value.length() < TIME_LENGTH)
            result = "Значение введено не полностью";

        return result;
    }
}
