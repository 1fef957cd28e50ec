/*
 * Rejects text that contains surrogate characters or other-symbol characters, returning -1 at the
 * first such character and null when none is found.
 */
package ru.quararo.components.logic.validators;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorText extends Validator<String> {

    public ValidatorText() {
        super();
    }

    public ValidatorText(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    @Override
    protected Integer validation() {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // The scan stops at the first invalid char, so later characters are not examined.
            if (isInvalid(c)) return -1;
        }
        return null;
    }

    private boolean isInvalid(char c) {
        // Surrogates are the halves of characters outside the Basic Multilingual Plane, so each
        // such character is caught by its first half.
        if (Character.getType(c) == Character.SURROGATE
                || Character.getType(c) == Character.OTHER_SYMBOL
        ) {
            return c != 8470; // №
        }
        return false;
    }
}
