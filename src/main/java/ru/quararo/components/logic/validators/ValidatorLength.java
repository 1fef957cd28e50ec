/*
 * Checks string length against optional bounds set through chained setters, after
 * validationStringValueEmpty has had the first say. Too short gives -3, too long -4, within bounds
 * null.
 */
package ru.quararo.components.logic.validators;

import ru.zenbeno.async.tasks.TasksDisposer;

public class ValidatorLength extends Validator<String> {

    /**
     * All three bounds start at 0, and a bound of 0 or less is ignored.
     */
    private int equal = 0;
    private int min = 0;
    private int max = 0;

    public ValidatorLength() {
        super();
    }

    public ValidatorLength(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    public ValidatorLength setEqual(int equal) {
        this.equal = equal;
        return this;
    }

    public ValidatorLength setMax(int max) {
        this.max = max;
        return this;
    }

    public ValidatorLength setMin(int min) {
        this.min = min;
        return this;
    }

    @Override
    protected Integer validation() {
        Integer errorCode = validationStringValueEmpty();
        if (errorCode != null) return errorCode;

        int length = value.length();

        // The exact length is tested before min and max, e.g. equal 6 with length 5 returns -3; a
        // matching length still faces min and max.
        if (equal > 0 && equal != length) {
            if (length < equal) return -3; //too short
            if (length > equal) return -4; //too long
        }

        if (min > 0 && length < min) return -3; //too short
        if (max > 0 && length > max) return -4; //too long

        return null;
    }
}
