/*
 * Uses only the shared special-symbol patterns from the parent class.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.List;

public class ValidatorSpecialSymbols extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternSpecialSymbols();
    }
}
