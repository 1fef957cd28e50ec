/*
 * Validates a string against a regular expression supplied at construction.
 */
package ru.ralrovik.mlk.logic.validators;

import ru.quararo.components.logic.validators.Validator;

public class ValidatorPattern extends Validator<String> {

    private String pattern;

    public ValidatorPattern(String pattern) {
        this.pattern = pattern;
    }

    @Override
    protected Integer validation() {
        Integer result = validationStringValueEmpty();
        // A result from validationStringValueEmpty wins and skips the pattern; String.matches
        // needs the whole value to match, so \d+ accepts "123" but gives -1 for "12a".
        if (result == null && !value.matches(pattern)) {
            result = -1;
        }
        return result;
    }
}
