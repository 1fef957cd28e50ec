package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.List;

/**
 * Latin letters, then symbols other than slash and space.
 */
public class ValidatorAddressHouse extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                getPattern(ValidationConfig.PTRN_ADDRESS_HOME, ValidationConfig.ERROR_SYMBOLS_ALLOWED, ValidationConfig.PTRN_ADDRESS_HOME_SYMBOLS)
        );
    }

}
