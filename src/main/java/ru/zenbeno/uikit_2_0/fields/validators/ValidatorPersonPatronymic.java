package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.List;

/**
 * Latin, then digits, then symbols other than dash, apostrophe and space.
 */
public class ValidatorPersonPatronymic extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                patternDigits(),
                getPattern(ValidationConfig.PTRN_PATRONYMIC, ValidationConfig.ERROR_SYMBOLS_ALLOWED, ValidationConfig.PTRN_PATRONYMIC_SYMBOLS)
        );
    }

}
