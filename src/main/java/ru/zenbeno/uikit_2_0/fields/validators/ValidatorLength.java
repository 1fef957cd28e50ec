/*
 * Checks text length against an exact length, a minimum and a maximum; each check is off while its
 * value is 0. A non-blank value that misses the exact length gets only the short or long error.
 * Otherwise min is tried before max. The texts come from getErrorShort and getErrorLong, which
 * subclasses may override and which weigh the custom texts set by the two-argument setters.
 */
package ru.zenbeno.uikit_2_0.fields.validators;

import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public class ValidatorLength extends Validator {

    private String customErrorLong;
    private String customErrorShort;
    private int equal = 0;
    private int max = 0;
    private int min = 0;

    /**
     * Keeps any custom texts set by earlier calls; only the length changes.
     */
    public ValidatorLength setEqual(int equal) {
        this.equal = equal;
        return this;
    }

    /**
     * Sets one custom text for both directions, while the setMax and setMin overloads with text
     * fill only the long or short side.
     */
    public ValidatorLength setEqual(int equal, String error) {
        this.equal = equal;
        this.customErrorLong = error;
        this.customErrorShort = error;
        return this;
    }

    public ValidatorLength setMax(int max) {
        this.max = max;
        return this;
    }

    public ValidatorLength setMax(int max, String error) {
        this.max = max;
        this.customErrorLong = error;
        return this;
    }

    public ValidatorLength setMin(int min) {
        this.min = min;
        return this;
    }

    public ValidatorLength setMin(int min, String error) {
        this.min = min;
        this.customErrorShort = error;
        return this;
    }

    @Override
    public String validate(String value) {
        String error = validationStringValueEmpty(value);

        if (error == null) {
            int length = value.length();

            // Example: equal 16 with 15 characters gives the short error. When the length equals
            // equal, or equal is 0, min and max still apply. So min 3 and max 10 on "ab" gives the
            // short error.
            if (equal > 0 && equal != length) {
                if (length < equal) error = getErrorShort();
                if (length > equal) error = getErrorLong();
            } else {
                if (min > 0 && length < min) error = getErrorShort();
                else if (max > 0 && length > max) error = getErrorLong();
            }
        }

        return error;
    }

    protected String getErrorShort() {
        // Chooses between customErrorShort and ERROR_SHORT through KitUtilText.notEmpty; the
        // custom text stays null until setEqual or setMin with text sets it.
        return KitUtilText.notEmpty(customErrorShort, ValidationConfig.ERROR_SHORT);
    }

    protected String getErrorLong() {
        return KitUtilText.notEmpty(customErrorLong, ValidationConfig.ERROR_LONG);
    }

}
