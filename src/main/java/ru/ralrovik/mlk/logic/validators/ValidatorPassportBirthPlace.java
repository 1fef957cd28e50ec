/*
 * Fails with code 101 when the value contains any ASCII Latin letter. Every other character
 * passes, and so does an empty value.
 */
package ru.ralrovik.mlk.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPassportBirthPlace extends ValidatorPatterns {

    public ValidatorPassportBirthPlace() {
        super();
    }

    public ValidatorPassportBirthPlace(TasksDisposer disposer) {
        super(disposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(patternLatin());
    }
}
