/*
 * Rejects text holding any Latin letter (code 101, checked first) or any special symbol other than
 * a space (code 100); text with neither gets no pattern error.
 */
package ru.quararo.components.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorAddressBuilding extends ValidatorPatterns {

    public ValidatorAddressBuilding() {
        super();
    }

    public ValidatorAddressBuilding(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                patternSymbols()
        );
    }
}
