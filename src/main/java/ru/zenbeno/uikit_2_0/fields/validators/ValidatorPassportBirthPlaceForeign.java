package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.List;

/**
 * Cyrillic letters, then symbols other than dash, apostrophe, slash, dot and space.
 */
public class ValidatorPassportBirthPlaceForeign extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternCyrillic(),
                getPattern(ValidationConfig.PTRN_FOREIGN_BIRTH_PLACE, ValidationConfig.ERROR_SYMBOLS_ALLOWED, ValidationConfig.PTRN_FOREIGN_BIRTH_PLACE_SYMBOLS)
        );
    }

}
