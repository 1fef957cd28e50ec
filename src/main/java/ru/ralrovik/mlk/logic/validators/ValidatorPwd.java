/*
 * Validates passwords only against the base class's password pattern set.
 */
package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.quararo.components.logic.validators.ValidatorPatterns;

public class ValidatorPwd extends ValidatorPatterns {

    @Override
    protected List<PatternError> getPatterns() {
        return patternsPassword();
    }
}
