/*
 * Delegates its whole rule set to the shared password patterns of the parent class.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.List;

public class ValidatorPwd extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsPassword();
    }
}
