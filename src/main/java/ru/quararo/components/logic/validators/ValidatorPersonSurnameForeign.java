/*
 * Rejects digits (103), then non-word characters or underscore outside parentheses, apostrophe,
 * hyphen, dot and space (118). This regex is shared with two other foreign validators, so the
 * cached entry's code applies.
 */
package ru.quararo.components.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPersonSurnameForeign extends ValidatorPatterns {

    public ValidatorPersonSurnameForeign() {
        super();
    }

    public ValidatorPersonSurnameForeign(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternDigits(),
                getPattern("[\\W_&&[^\\-'(). ]]", 118, "Допустимые символы: ", " ( ) ' - .")
        );
    }
}
