/*
 * Requires exactly twenty characters through ValidatorLength's equal bound; e.g. 19 characters
 * give -3 and 21 give -4.
 */
package ru.quararo.components.logic.validators;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPassportNumberForeign extends ValidatorLength {

    public ValidatorPassportNumberForeign() {
        super();
        init();
    }

    public ValidatorPassportNumberForeign(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
        init();
    }

    private void init() {
        setEqual(20);
    }
}
