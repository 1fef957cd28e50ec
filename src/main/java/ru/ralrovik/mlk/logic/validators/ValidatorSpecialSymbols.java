/*
 * Validates text with the single pattern set that ValidatorPatterns builds in
 * patternSpecialSymbols, and adds no patterns of its own.
 */
package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorSpecialSymbols extends ValidatorPatterns {

    public ValidatorSpecialSymbols() {}

    public ValidatorSpecialSymbols(TasksDisposer disposer) {
        super(disposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternSpecialSymbols();
    }
}
