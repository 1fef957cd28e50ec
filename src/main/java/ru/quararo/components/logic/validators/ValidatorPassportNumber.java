/*
 * Requires exactly six characters through ValidatorLength's equal bound, returning -3 for shorter
 * input and -4 for longer input.
 */
package ru.quararo.components.logic.validators;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPassportNumber extends ValidatorLength {

    public ValidatorPassportNumber() {
        super();
        init();
    }

    public ValidatorPassportNumber(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
        init();
    }

    private void init() {
        setEqual(6);
    }
}
