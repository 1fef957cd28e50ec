/*
 * Flags Latin letters first (101), then any non-word character or underscore other than hyphen,
 * dot, №, parentheses and space (109), with a message listing that allowed set.
 */
package ru.quararo.components.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPassportIssuedBy extends ValidatorPatterns {

    public ValidatorPassportIssuedBy() {
        super();
    }

    public ValidatorPassportIssuedBy(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                getPattern("[\\W_&&[^\\-.№() ]]", 109, "Допустимые символы: ", " № . - ( )")
        );
    }
}
