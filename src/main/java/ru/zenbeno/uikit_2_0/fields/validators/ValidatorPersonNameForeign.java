/*
 * Rejects digits first, then characters matched by the foreign-name pattern, whose message lists (
 * ) ' - . as the allowed symbols.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.List;

public class ValidatorPersonNameForeign extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternDigits(),
                getPattern(ValidationConfig.PTRN_FOREIGN_NAME, ValidationConfig.ERROR_SYMBOLS_ALLOWED, ValidationConfig.PTRN_FOREIGN_NAME_SYMBOLS)
        );
    }

}
