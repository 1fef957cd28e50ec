/*
 * Requires the issuer code to be exactly seven characters long, using ValidatorLength.setEqual.
 */
package ru.ralrovik.mlk.logic.validators;

import ru.quararo.components.logic.validators.ValidatorLength;

public class ValidatorPassportIssuerCode extends ValidatorLength {

    public static final int LENGTH = 7;

    public ValidatorPassportIssuerCode() {
        setEqual(LENGTH);
    }
}
