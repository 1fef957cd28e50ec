/*
 * Checks a phone number string and returns an error code, or null when every check passes. The
 * value is cleaned with KitUtilFormatMsisdn before its length and its second character are
 * examined. By default only numbers whose second character is one of LEGAL_START_DIGITS pass, and
 * calling anyNumbers() before validation turns that check off.
 */
package ru.quararo.components.logic.validators;

import android.text.TextUtils;

import java.util.Arrays;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;

public class ValidatorPhone extends Validator<String> {

    private final static String[] LEGAL_START_DIGITS = {"9", "6"};
    private final static boolean ENABLE_NOT_EMPTY_LENGTH = false;
    private final static int NOT_EMPTY_LENGTH = 2;
    private final static int PHONE_LENGTH = 11;
    private boolean mobileOnly = true;

    public ValidatorPhone() {
        super();
    }

    public ValidatorPhone(TasksDisposer tasksDisposer) {
        super(tasksDisposer);
    }

    public void anyNumbers() {
        mobileOnly = false;
    }

    @Override
    protected Integer validation() {
        // Formatting is cleared only for non-empty input, so null or empty values pass through and
        // count as length 0.
        CharSequence phone = !TextUtils.isEmpty(value)
                ? KitUtilFormatMsisdn.clearFormatting(value, true)
                : value;

        int valueLength = phone != null
                ? phone.length()
                : 0;

        // Reads index 1, so for "79161234567" the start digit is '9'; values shorter than
        // NOT_EMPTY_LENGTH get an empty string, which never matches.
        String startNumberString = valueLength >= NOT_EMPTY_LENGTH
                ? String.valueOf(phone.charAt(1))
                : "";

        // The length check runs first, so -1 is only reported for values of at least PHONE_LENGTH
        // characters.
        if (valueLength < PHONE_LENGTH) {
            return -3;
        } else if (mobileOnly && !Arrays.asList(LEGAL_START_DIGITS).contains(startNumberString)) {
            return -1;
        } else if (ENABLE_NOT_EMPTY_LENGTH && valueLength < NOT_EMPTY_LENGTH) {
            return -2;
        } else if (valueLength > PHONE_LENGTH) {
            return -4;
        }
        return null;
    }
}
