/*
 * Validates a date string in stages: a blank value gives the empty-field text, and fewer than ten
 * characters gives ERROR_SHORT. Otherwise KitFormatterDate converts the text, and the result is
 * compared with the optional bounds. The setters return this so that bounds can be chained before
 * validate is called; a bound left null skips its check.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

import java.util.Date;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterDate;

public class ValidatorDate extends Validator {

    private static final int DATE_LENGTH = 10;

    private final KitFormatterDate dateConverter = new KitFormatterDate();
    private Date minDate;
    private Date maxDate;

    public ValidatorDate setMaxDate(Date date) {
        this.maxDate = date;
        return this;
    }

    public ValidatorDate setMinDate(Date date) {
        this.minDate = date;
        return this;
    }

    @Override
    public String validate(String value) {
        String error = validationStringValueEmpty(value);

        if (error == null) {
            int length = value.length();

            if (length < DATE_LENGTH) {
                error = ValidationConfig.ERROR_SHORT;
            } else {

                // Strict comparisons: a date equal to minDate or maxDate passes, and a string
                // longer than ten characters is not rejected by length but goes straight to
                // conversion.
                if (minDate != null &&
                        dateConverter.convertToDate(value).before(minDate)) {
                    error = ValidationConfig.ERROR_INVALID;
                }

                if (maxDate != null &&
                        dateConverter.convertToDate(value).after(maxDate)) {
                    error = ValidationConfig.ERROR_INVALID;
                }


            }
        }

        return error;
    }

}
