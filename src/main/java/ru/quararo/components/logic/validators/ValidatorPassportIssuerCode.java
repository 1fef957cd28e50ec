/*
 * Requires exactly LENGTH (seven) characters: -3 if shorter, -4 if longer.
 */
package ru.quararo.components.logic.validators;

public class ValidatorPassportIssuerCode extends ValidatorLength {

    public static final int LENGTH = 7;

    public ValidatorPassportIssuerCode() {
        super();

        setEqual(LENGTH);
    }
}
