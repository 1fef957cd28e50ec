package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.List;

/**
 * Latin letters, digits, then symbols other than dash and space.
 */
public class ValidatorAddressRegion extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                patternDigits(),
                getPattern(ValidationConfig.PTRN_ADDRESS_REGION, ValidationConfig.ERROR_SYMBOLS_ALLOWED, ValidationConfig.PTRN_ADDRESS_REGION_SYMBOLS)
        );
    }

}
