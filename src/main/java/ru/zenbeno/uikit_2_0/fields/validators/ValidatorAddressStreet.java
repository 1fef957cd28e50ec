package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.List;

/**
 * Latin letters, then symbols other than dash and space; digits pass.
 */
public class ValidatorAddressStreet extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                getPattern(ValidationConfig.PTRN_ADDRESS_STREET, ValidationConfig.ERROR_SYMBOLS_ALLOWED, ValidationConfig.PTRN_ADDRESS_STREET_SYMBOLS)
        );
    }

}
