/*
 * Rejects Latin letters (101), digits (103), then any non-word character or underscore other than
 * hyphen, apostrophe, parentheses and space (105); the first hit decides, e.g. "Ив9" gives 103.
 */
package ru.quararo.components.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPersonSurname extends ValidatorPatterns {

    public ValidatorPersonSurname() {
        super();
    }

    public ValidatorPersonSurname(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternLatin(),
                patternDigits(),
                getPattern("[\\W_&&[^\\-'() ]]", 105, "Допустимые символы: ", " - ' ( )")
        );
    }
}
