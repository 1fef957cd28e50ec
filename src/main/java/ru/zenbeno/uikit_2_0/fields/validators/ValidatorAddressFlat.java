/*
 * Rejects Latin letters, then Cyrillic letters, then symbol-pattern matches, reporting whichever
 * check hits first; a blank value passes.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.List;

public class ValidatorAddressFlat extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                patternCyrillic(),
                patternSymbols()
        );
    }

}
