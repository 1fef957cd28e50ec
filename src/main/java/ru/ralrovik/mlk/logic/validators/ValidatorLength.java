/*
 * Checks a string's length against optional exact, minimum and maximum bounds, where zero disables
 * a bound. An empty or null value fails first with -2.
 */
package ru.ralrovik.mlk.logic.validators;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorLength extends Validator<String> {

    private int min = 0;
    private int max = 0;
    private int equal = 0;

    public ValidatorLength() {
        super();
    }

    public ValidatorLength(TasksDisposer disposer) {
        super(disposer);
    }

    public ValidatorLength setMin(int min) {
        this.min = min;
        return this;
    }

    public ValidatorLength setMax(int max) {
        this.max = max;
        return this;
    }

    public ValidatorLength setEqual(int equal) {
        this.equal = equal;
        return this;
    }

    @Override
    protected Integer validation() {
        Integer error = validationStringValueEmpty();
        if (error == null) {
            int length = value.length();
            // An exact length above zero takes precedence: with equal 6, "12345" gives -3 and
            // "1234567" gives -4. When the length matches, the min and max checks below still
            // apply. For example, with min 3, "ab" gives -3.
            if (equal > 0 && equal != length) {
                if (length < equal) {
                    error = -3;
                }
                if (length > equal) {
                    error = -4;
                }
            } else {
                if (min > 0 && length < min) {
                    error = -3;
                } else if (max > 0 && length > max) {
                    error = -4;
                }
            }
        }
        return error;
    }
}
