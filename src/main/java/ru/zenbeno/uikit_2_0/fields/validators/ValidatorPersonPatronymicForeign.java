/*
 * Same checks as the foreign-name validator, built from the patronymic constants; the regex
 * strings are equal, so both share one cached PatternError.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.List;

public class ValidatorPersonPatronymicForeign extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternDigits(),
                getPattern(ValidationConfig.PTRN_FOREIGN_PATRONYMIC, ValidationConfig.ERROR_SYMBOLS_ALLOWED, ValidationConfig.PTRN_FOREIGN_PATRONYMIC_SYMBOLS)
        );
    }

}
