/*
 * Requires the passport series to be exactly 4 characters long. Both constructors apply this rule
 * through init, with or without a task disposer.
 */
package ru.ralrovik.mlk.logic.validators;

import ru.quararo.components.logic.validators.ValidatorLength;
import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPassportSeries extends ValidatorLength {

    public ValidatorPassportSeries() {
        init();
    }

    public ValidatorPassportSeries(TasksDisposer disposer) {
        super(disposer);

        init();
    }

    private void init() {
        setEqual(4);
    }
}
