/*
 * Validates an 11-character phone value in `validate()` and returns an error text, or null when
 * the value passes. The checks run in a fixed order: emptiness, then short length, then the second
 * character, then excess length. The error texts are per-instance fields that the chained setters
 * can replace.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

import android.text.TextUtils;

import java.util.Arrays;

public class ValidatorPhone extends Validator {

    protected static final boolean ENABLE_NOT_EMPTY_LENGTH = false;
    protected static final int NOT_EMPTY_LENGTH = 2;
    protected static final int NOT_EMPTY_LENGTH_WITH_SPACE = 3;
    /**
     * Exact accepted length. For example, "89161234567" has 11 characters and a second character
     * of '9', so it passes.
     */
    protected static final int PHONE_LENGTH = 11;
    /**
     * Allowed values of the character at index 1, compared as one-character strings.
     */
    protected static final String[] LEGAL_START_DIGITS = new String[]{ "9", "6" };

    protected String ERROR_EMPTY = "Обязательное поле";
    protected String ERROR_SHORT = "Значение введено не полностью";
    protected String ERROR_INVALID = "Некорректное значение";
    protected String ERROR_LONG = "Превышена допустимая длина значения";

    @Override
    public String getEmptyErrorText() {
        return ERROR_EMPTY;
    }

    /**
     * True only for four or more characters, because the comparison is strict.
     */
    public boolean isNotEmptyLengthWithSpace(String arg) {
        return !TextUtils.isEmpty(arg) && arg.length() > NOT_EMPTY_LENGTH_WITH_SPACE;
    }

    public boolean isValidLength(String arg) {
        return !TextUtils.isEmpty(arg) && arg.length() == PHONE_LENGTH;
    }

    public ValidatorPhone setErrorShort(String textShort) {
        ERROR_SHORT = textShort;
        return this;
    }

    /**
     * Replaces three of the messages and leaves ERROR_LONG unchanged.
     */
    public ValidatorPhone setErrorTexts(String textEmpty, String textShort, String textInvalid) {
        ERROR_EMPTY = textEmpty;
        ERROR_SHORT = textShort;
        ERROR_INVALID = textInvalid;
        return this;
    }

    @Override
    public String validate(String value) {
        String result = validationStringValueEmpty(value);
        if (result == null) {
            int valueLength = value.length();
            // The guard keeps charAt(1) from throwing on a one-character value, because this line
            // runs before the length checks.
            String secondSymbol = valueLength >= NOT_EMPTY_LENGTH ? String.valueOf(value.charAt(1)) : "";

            // A short value reports ERROR_SHORT before the digit is checked, so "8" gives
            // ERROR_SHORT rather than ERROR_INVALID.
            if (valueLength < PHONE_LENGTH) {
                result = ERROR_SHORT;
            } else if (!Arrays.asList(LEGAL_START_DIGITS).contains(secondSymbol)) {
                result = ERROR_INVALID;
            } else if (valueLength > PHONE_LENGTH) {
                result = ERROR_LONG;
            }
        }
        return result;
    }
}
