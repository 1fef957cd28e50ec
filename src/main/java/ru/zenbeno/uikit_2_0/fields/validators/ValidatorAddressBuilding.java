/*
 * Rejects a Latin letter first, then any symbol-pattern match; a blank value passes with null.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.List;

public class ValidatorAddressBuilding extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                patternSymbols()
        );
    }

}
