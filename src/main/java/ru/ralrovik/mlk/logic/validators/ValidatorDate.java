/*
 * Checks a date string against the pattern set through setFormat, returning null when valid or a
 * negative error code otherwise.
 */
package ru.ralrovik.mlk.logic.validators;

import ru.quararo.components.logic.validators.Validator;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;

public class ValidatorDate extends Validator<String> {

    protected String format;

    public ValidatorDate() {
        super();
    }

    public ValidatorDate(TasksDisposer disposer) {
        super(disposer);
    }

    /**
     * Must be called before validation; with a null format, checking a non-empty value throws at
     * format.length().
     */
    public ValidatorDate setFormat(String format) {
        this.format = format;
        return this;
    }

    @Override
    protected Integer validation() {

        Integer error = validationStringValueEmpty();

        if (error == null) {
            // A length mismatch gets its own code, -3, separate from -1 for a right-length string
            // that does not parse; e.g. format "dd.MM.yyyy" with value "1.2.2000" is rejected as
            // -3 before parsing.
            if (value.length() != format.length()) {
                error = -3;
            } else if (KitUtilFormatDate.parseStringToDate(value, format) == null) {
                error = -1;
            }
        }

        return error;
    }
}
