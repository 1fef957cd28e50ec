package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.List;

/**
 * Latin letters, then symbols other than number sign, dot, dash and space.
 */
public class ValidatorPassportIssuedBy extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                getPattern(ValidationConfig.PTRN_PASSPORT_ISSUED, ValidationConfig.ERROR_SYMBOLS_ALLOWED, ValidationConfig.PTRN_PASSPORT_ISSUED_SYMBOLS)
        );
    }

}
