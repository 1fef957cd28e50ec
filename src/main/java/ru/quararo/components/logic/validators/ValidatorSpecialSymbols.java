/*
 * Supplies patternSpecialSymbols() as the pattern list that the ValidatorPatterns base checks,
 * with or without a TasksDisposer.
 */
package ru.quararo.components.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorSpecialSymbols extends ValidatorPatterns {

    public ValidatorSpecialSymbols() {
        super();
    }

    /**
     * Passes the disposer to the base so that it is used instead of the default.
     */
    public ValidatorSpecialSymbols(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternSpecialSymbols();
    }
}
