/*
 * Accepts a string only if the whole of it matches the regex given at construction; otherwise it
 * returns -1.
 */
package ru.quararo.components.logic.validators;

public class ValidatorPattern extends Validator<String> {

    private String pattern;

    public ValidatorPattern(String pattern) {
        this.pattern = pattern;
    }

    @Override
    protected Integer validation() {
        Integer errorCode = validationStringValueEmpty();
        if (errorCode != null) return errorCode;

        // String.matches compiles the regex again on every call.
        if (!value.matches(pattern)) return -1; //no match

        return null;
    }
}
