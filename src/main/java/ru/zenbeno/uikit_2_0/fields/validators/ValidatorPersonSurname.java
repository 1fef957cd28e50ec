/*
 * Checks for Latin letters, then digits, then the surname symbol pattern, whose message names - '
 * ( ) as allowed; the first pattern found decides the error.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.List;

public class ValidatorPersonSurname extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                patternDigits(),
                getPattern(ValidationConfig.PTRN_SURNAME, ValidationConfig.ERROR_SYMBOLS_ALLOWED, ValidationConfig.PTRN_SURNAME_SYMBOLS)
        );
    }

}
