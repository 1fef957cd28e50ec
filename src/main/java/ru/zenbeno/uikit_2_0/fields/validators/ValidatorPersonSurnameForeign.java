/*
 * Supplies the pattern list for this validator: the shared digit pattern and a class for
 * characters outside the allowed punctuation.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.List;

public class ValidatorPersonSurnameForeign extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternDigits(),
                getPattern("[\\W_&&[^\\-'(). ]]", // Допустимые символы:
                        "Допустимые символы: ", " ( ) \' - .")
        );
    }
}
