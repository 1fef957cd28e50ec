/*
 * Rejects a building value that contains a Latin letter (101), then any non-space symbol or
 * underscore (100). The first check that matches decides the code.
 */
package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorAddressBuilding extends ValidatorPatterns {

    public ValidatorAddressBuilding() {
        super();
    }

    public ValidatorAddressBuilding(TasksDisposer disposer) {
        super(disposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(patternLatin(), patternSymbols());
    }
}
