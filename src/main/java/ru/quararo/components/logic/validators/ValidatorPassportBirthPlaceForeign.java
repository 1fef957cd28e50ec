/*
 * Rejects Cyrillic letters (102) first, then any non-word character or underscore other than
 * hyphen, apostrophe, slash, dot and space (115), whose message lists those allowed characters.
 */
package ru.quararo.components.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPassportBirthPlaceForeign extends ValidatorPatterns {

    public ValidatorPassportBirthPlaceForeign() {
        super();
    }

    public ValidatorPassportBirthPlaceForeign(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                patternCyrillic(),
                getPattern("[\\W_&&[^\\-'/\\. ]]", 115, "Допустимые символы: ", " - ' / .")
        );
    }
}
