/*
 * Checks a flat value for Latin letters (101), then the patternCyrillic class (102), then
 * non-space symbols or underscore (100), and reports only the first match.
 */
package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorAddressFlat extends ValidatorPatterns {

    public ValidatorAddressFlat() {
        super();
    }

    public ValidatorAddressFlat(TasksDisposer disposer) {
        super(disposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(patternLatin(), patternCyrillic(), patternSymbols());
    }
}
