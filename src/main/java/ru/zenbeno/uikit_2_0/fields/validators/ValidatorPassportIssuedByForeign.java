package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.List;

/**
 * Only symbols are checked; letters of any alphabet and digits pass.
 */
public class ValidatorPassportIssuedByForeign extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                getPattern(ValidationConfig.PTRN_FOREIGN_ISSUED_BY, ValidationConfig.ERROR_SYMBOLS_ALLOWED, ValidationConfig.PTRN_FOREIGN_ISSUED_BY_SYMBOLS)
        );
    }

}
