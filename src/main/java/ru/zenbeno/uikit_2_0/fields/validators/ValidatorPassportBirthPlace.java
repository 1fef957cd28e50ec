/*
 * Rejects only values containing a Latin letter; blank input passes with null.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.List;

public class ValidatorPassportBirthPlace extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin()
        );
    }

}
