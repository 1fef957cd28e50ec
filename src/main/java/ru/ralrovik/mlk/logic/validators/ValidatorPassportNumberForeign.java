/*
 * Requires the foreign passport number to be exactly 20 characters long. Both constructors apply
 * this rule through init, with or without a task disposer.
 */
package ru.ralrovik.mlk.logic.validators;

import ru.quararo.components.logic.validators.ValidatorLength;
import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorPassportNumberForeign extends ValidatorLength {

    public ValidatorPassportNumberForeign() {
        init();
    }

    public ValidatorPassportNumberForeign(TasksDisposer disposer) {
        super(disposer);

        init();
    }

    private void init() {
        setEqual(20);
    }
}
