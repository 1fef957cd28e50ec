/*
 * Rejects Latin letters (101), then Cyrillic letters (102), then any non-space special symbol
 * (100); the first class found anywhere in the text sets the returned code.
 */
package ru.quararo.components.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorAddressFlat extends ValidatorPatterns {

    public ValidatorAddressFlat() {
        super();
    }

    public ValidatorAddressFlat(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                patternCyrillic(),
                patternSymbols()
        );
    }
}
