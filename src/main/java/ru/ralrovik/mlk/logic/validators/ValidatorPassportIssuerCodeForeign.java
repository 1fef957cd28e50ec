/*
 * Configures the inherited length validator at construction through setEqual with LENGTH, which is
 * 10.
 */
package ru.ralrovik.mlk.logic.validators;

public class ValidatorPassportIssuerCodeForeign extends ValidatorLength {

    public static final int LENGTH = 10;

    public ValidatorPassportIssuerCodeForeign() {
        super();
        setEqual(LENGTH);
    }
}
