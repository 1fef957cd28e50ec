package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.List;

/**
 * Latin letters, then symbols other than dash and space.
 */
public class ValidatorAddressCity extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                getPattern(ValidationConfig.PTRN_ADDRESS_CITY, ValidationConfig.ERROR_SYMBOLS_ALLOWED, ValidationConfig.PTRN_ADDRESS_CITY_SYMBOLS)
        );
    }

}
