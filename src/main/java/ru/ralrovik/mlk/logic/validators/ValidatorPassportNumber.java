/*
 * Requires the passport number to be exactly 6 characters long. Both constructors apply this rule
 * through init, with or without a task disposer.
 */
package ru.ralrovik.mlk.logic.validators;

import ru.quararo.components.logic.validators.ValidatorLength;
import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPassportNumber extends ValidatorLength {

    public ValidatorPassportNumber() {
        init();
    }

    public ValidatorPassportNumber(TasksDisposer disposer) {
        super(disposer);

        init();
    }

    private void init() {
        setEqual(6);
    }
}
