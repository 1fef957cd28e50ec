/*
 * Rejects text containing any Latin letter, returning code 101; all other characters, and empty
 * text, pass this single pattern check.
 */
package ru.quararo.components.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPassportBirthPlace extends ValidatorPatterns {

    public ValidatorPassportBirthPlace() {
        super();
    }

    public ValidatorPassportBirthPlace(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin()
        );
    }
}
