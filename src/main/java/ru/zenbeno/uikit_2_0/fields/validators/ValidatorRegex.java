/*
 * Accepts a value only when the whole string matches the given regex.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

public class ValidatorRegex extends Validator {

    private final String regex;

    public ValidatorRegex(String regex) {
        this.regex = regex;
    }

    @Override
    public String validate(String value) {
        String result = validationStringValueEmpty(value);
        // String.matches needs the entire value to match, not just a substring.
        if(result == null && !value.matches(regex))
            result = "Некорректное значение";

        return result;
    }
}
