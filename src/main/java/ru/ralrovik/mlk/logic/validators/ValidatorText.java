/*
 * Checks a String value character by character and returns -1 at the first rejected character.
 */
package ru.ralrovik.mlk.logic.validators;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorText extends Validator<String> {

    public ValidatorText() {
        super();
    }

    public ValidatorText(TasksDisposer disposer) {
        super(disposer);
    }

    @Override
    protected Integer validation() {

        int type;
        char symbol;

        // A surrogate pair is caught at its first half: for "A😀", index 1 returns -1. An empty
        // value skips the loop and returns null.
        for (int i = 0; i < value.length(); i++) {

            symbol = value.charAt(i);
            type = Character.getType(symbol);
            // Rejects surrogate halves (e.g. emoji) and other symbols, except the numero sign
            if ((type == Character.SURROGATE || type == Character.OTHER_SYMBOL) && symbol != '№') {
                return -1;
            }
        }
        return null;
    }
}
