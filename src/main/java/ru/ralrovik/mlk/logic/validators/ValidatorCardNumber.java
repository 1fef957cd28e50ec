/*
 * Validates a card number string by delegating to CardHelper.validateCardNumber and reports error
 * code 202 with a caller-supplied message when the check fails.
 */
package ru.ralrovik.mlk.logic.validators;

import ru.quararo.components.logic.validators.Validator;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.cards.CardHelper;

public class ValidatorCardNumber extends Validator<String> {

    public ValidatorCardNumber(String errorText) {
        this(errorText, null);
    }

    public ValidatorCardNumber(String errorText, TasksDisposer disposer) {
        super(disposer);
        // Binds the message to code 202, the same code validation returns.
        setCustomErrorText(202, errorText);
    }

    @Override
    protected Integer validation() {
        return CardHelper.validateCardNumber(value) ? null : Integer.valueOf(202);
    }
}
