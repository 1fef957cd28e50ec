/*
 * Length validator whose short and long errors both return the empty-field text, so custom texts
 * given to the setters are never shown.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

/**
 * Валидатор для Card Verification Value
 */
public class ValidatorCvc extends ValidatorLength {

    @Override
    protected String getErrorLong() {
        return ValidationConfig.ERROR_EMPTY;
    }

    @Override
    protected String getErrorShort() {
        return ValidationConfig.ERROR_EMPTY;
    }

}
