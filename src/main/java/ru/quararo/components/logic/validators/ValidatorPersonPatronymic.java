/*
 * Rejects Latin letters (101), digits (103), then any non-word character or underscore other than
 * hyphen, apostrophe and space (108); the first hit in that order wins, e.g. "A1" gives 101.
 */
package ru.quararo.components.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPersonPatronymic extends ValidatorPatterns {

    public ValidatorPersonPatronymic() {
        super();
    }

    public ValidatorPersonPatronymic(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                patternDigits(),
                getPattern("[\\W_&&[^\\-' ]]", 108, "Допустимые символы: ", " - '")
        );
    }
}
