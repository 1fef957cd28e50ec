/*
 * Accepts a value only when CardHelper.validateCardNumber approves it; otherwise it returns code
 * 202.
 */
package ru.quararo.components.logic.validators;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.cards.CardHelper;

public class ValidatorCardNumber extends Validator<String> {

    public ValidatorCardNumber(String errorCustom) {
        this(errorCustom, null);
    }

    public ValidatorCardNumber(String errorCustom, TasksDisposer tasksDisposer) {
        super(tasksDisposer);

        // Registers the caller's text for code 202; the one-argument constructor reaches here with
        // a null disposer.
        setCustomErrorText(202, errorCustom);
    }

    @Override
    protected Integer validation() {
        return CardHelper.validateCardNumber(value) ? null : 202;
    }
}
