/*
 * Has one check: any non-word character or underscore other than hyphen, apostrophe, parentheses,
 * dot, № and space returns 116; Latin letters and digits pass.
 */
package ru.quararo.components.logic.validators;

import java.util.List;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPassportIssuedByForeign extends ValidatorPatterns {

    public ValidatorPassportIssuedByForeign() {
        super();
    }

    public ValidatorPassportIssuedByForeign(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    @Override
    protected List<PatternError> getPatterns() {
        return patternsOf(
                getPattern("[\\W_&&[^\\-'().№ ]]", 116, "Допустимые символы: ", " - ' ( ) . №")
        );
    }
}
