/*
 * Requires exactly four characters through ValidatorLength's equal bound, so three characters give
 * -3 and five give -4.
 */
package ru.quararo.components.logic.validators;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPassportSeries extends ValidatorLength {

    public ValidatorPassportSeries() {
        super();
        init();
    }

    public ValidatorPassportSeries(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
        init();
    }

    private void init() {
        setEqual(4);
    }
}
