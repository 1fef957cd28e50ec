/*
 * Checks a phone number after its formatting is stripped. It must have exactly 11 characters and,
 * unless anyNumbers was called, a second character of 9 or 6. It returns null when valid, -3 when
 * too short, -1 for a bad second character and -4 when too long.
 */
package ru.ralrovik.mlk.logic.validators;

import android.text.TextUtils;

import java.util.Arrays;

import ru.quararo.components.logic.validators.Validator;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.utils.format.UtilFormatMsisdn;

public class ValidatorPhone extends Validator<String> {

    private static final boolean ENABLE_NOT_EMPTY_LENGTH = false;

    private static final int PHONE_LENGTH = 11;
    private static final int NOT_EMPTY_LENGTH = 2;
    private static final String[] LEGAL_START_DIGITS = {"9", "6"};

    private boolean mobileOnly = true;

    public ValidatorPhone() {
        super();
    }

    public ValidatorPhone(TasksDisposer disposer) {
        super(disposer);
    }

    /**
     * Turns off the start-digit check for this instance. Nothing in this class turns it back on.
     */
    public void anyNumbers() {
        mobileOnly = false;
    }

    @Override
    protected Integer validation() {
        String val = value;
        if (!TextUtils.isEmpty(value)) {
            val = UtilFormatMsisdn.clearFormatting(value, true);
        }

        int length = val != null ? val.length() : 0;
        // Takes the character at index 1, or an empty string when the value is shorter than two
        // characters.
        String s = length >= 2 ? String.valueOf(val.charAt(1)) : "";

        Integer error = null;

        // The checks run in order. "7912345678" (10 characters) gives -3, while a 12-character
        // value whose second character is 8 gives -1 rather than -4.
        if (length < PHONE_LENGTH) {
            error = -3;

        } else if (mobileOnly && !Arrays.asList(LEGAL_START_DIGITS).contains(s)) {
            error = -1;

        } else if (length > PHONE_LENGTH) {
            error = -4;
        }

        return error;
    }
}
