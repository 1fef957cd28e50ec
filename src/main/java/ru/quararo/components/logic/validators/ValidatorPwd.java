/*
 * Supplies patternsPassword() as the pattern list that the ValidatorPatterns base checks.
 */
package ru.quararo.components.logic.validators;

import java.util.List;

public class ValidatorPwd extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsPassword();
    }
}
