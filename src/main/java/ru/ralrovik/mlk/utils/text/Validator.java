/*
 * Validates user input and supplies a localized message describing what each validator accepts.
 * The base isValid rejects null or empty text and only then calls isInnerValid, so subclasses that
 * override just isInnerValid get non-empty text when called through isValid. Each subclass returns
 * a message resource id, which getRequirements resolves through the application context.
 * Ready-made instances are exposed as static fields, and the phone validator also offers trimming
 * and a lookup of the first invalid character.
 */
package ru.ralrovik.mlk.utils.text;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;

public abstract class Validator {

    public static final Pattern EMAIL_ADDRESS_WITH_CYRILLIC = Pattern.compile(
            "^([\\w\\u0430-\\u044f\\u0410-\\u042f\\.\\-_]+)?[\\w\\u0430-\\u044f\\u0410-\\u042f-_]+@[\\w\\u0430-\\u044f\\u0410-\\u042f-_]+([\\.\\w\\u0430-\\u044f\\u0410-\\u042f+]){1,}$"
    );


    public boolean isValid(CharSequence value) {
        return !TextUtils.isEmpty(value) && isInnerValid(value);
    }

    /**
     * Resolves the string through App.getContext(), so it needs that context to be usable.
     */
    public String getRequirements() {
        return App.getContext().getString(getRequirementsRes());
    }

    protected boolean isInnerValid(CharSequence value) {
        return true;
    }

    protected abstract int getRequirementsRes();

    /**
     * This validator overrides isValid itself, so the base empty check is skipped. Input passes if
     * either the platform email pattern or the Cyrillic pattern matches. Empty text still fails
     * both, because each pattern needs an '@'.
     */
    public static final Validator EMAIL_WITH_CYRILLIC = new Validator() {
        @Override
        public boolean isValid(CharSequence value) {
            return Patterns.EMAIL_ADDRESS.matcher(value).matches()
                    || EMAIL_ADDRESS_WITH_CYRILLIC.matcher(value).matches();
        }

        @Override
        protected int getRequirementsRes() {
            return R.string.requirements_email;
        }
    };

    public static final Validator EMAIL = new Validator() {

        @Override
        public boolean isInnerValid(@NonNull CharSequence value) {
            return Patterns.EMAIL_ADDRESS.matcher(value).matches();
        }

        @Override
        public int getRequirementsRes() {
            return R.string.requirements_email;
        }
    };


    public static final Validator TEXT = new Validator() {
        @Override
        public boolean isInnerValid(@NonNull CharSequence value) {
            // The value needs more than two characters both as typed and with ASCII spaces
            // removed, so "a b" fails while "abc" passes.
            return value.length() > 2 && value.toString().replaceAll(" ", "").length() > 2;
        }

        @Override
        public int getRequirementsRes() {
            return R.string.requirements_text;
        }
    };

    public static final PhoneValidator PHONE = new PhoneValidator();

    /**
     * The private constructor keeps other classes from creating instances, and PHONE is the one
     * created here.
     */
    public static class PhoneValidator extends Validator {

        private static final int PHONE_LENGTH = 10;
        /**
         * These separators are dropped before checking: parentheses, hyphen-minus, hyphen, en
         * dash, minus sign, plus and space. INVALID_CHAR_PATTERN matches any character outside
         * this set and the digits.
         */
        private static final Pattern TRIM_PATTERN = Pattern.compile("[()\\u002D\\u2010\\u2013\\u2212+ ]");
        private static final Pattern INVALID_CHAR_PATTERN = Pattern.compile("[^0-9()\\u002D\\u2010\\u2013\\u2212+ ]");
        private static final Pattern PHONE_PATTERN = Pattern.compile("^[0-9]{" + PHONE_LENGTH + "}$");
        private static final char FIRST_NUMBER_RANGE[] = {'0', '7', '8'};  // Array should be sorted to support binarySearch

        private PhoneValidator(){}

        @Override
        public boolean isInnerValid(@NonNull CharSequence value) {
            String trimmed = trim(value);
            return trimmed != null && PHONE_PATTERN.matcher(trimmed).matches();
        }

        @Override
        public int getRequirementsRes() {
            return R.string.requirements_phone;
        }

        /**
         * Returns null for empty input. After separators are removed, a leading "00" is cut once;
         * otherwise leading 0, 7 and 8 digits are stripped, so "+7 (916) 123-45-67" becomes
         * "9161234567".
         */
        public String trim(CharSequence value) {
            String result;
            if (TextUtils.isEmpty(value)) {
                result = null;
            } else {
                String trimmed = TRIM_PATTERN.matcher(value).replaceAll("");
                result = trimmed.startsWith("00") ? trimmed.substring(2) : cutFirstInvalidNumber(trimmed);
            }

            return result;
        }

        // Strips leading digits from FIRST_NUMBER_RANGE one by one
        private static String cutFirstInvalidNumber(String number) {
            String result;
            if (TextUtils.isEmpty(number)) {
                result = null;
            } else if (number.length() < 1 || Arrays.binarySearch(FIRST_NUMBER_RANGE, number.charAt(0)) >= 0) {
                if (number.length() >= 1 && Arrays.binarySearch(FIRST_NUMBER_RANGE, number.charAt(0)) >= 0) {
                    number = number.substring(1);
                }
                // Recurses until the first character is outside the set, as when "8916..." gives
                // "916...". If nothing is left, the empty check returns null.
                result = cutFirstInvalidNumber(number);
            } else {
                result = number;
            }
            return result;
        }

        /**
         * Returns the first character that is neither a digit nor an allowed separator, such as
         * 'a' for "916a". It returns the char value 0 when there is none.
         */
        public char getFirstInvalidChar(CharSequence value) {
            Matcher matcher = INVALID_CHAR_PATTERN.matcher(value);
            char result;
            if (matcher.find()) {
                int start = matcher.start();
                result = value.charAt(start);
            } else {
                result = 0;
            }

            return result;
        }

    }

    public static final Validator PASSWORD = new Validator() {

        private final Pattern PATTERN = Pattern.compile("^[a-zA-Z0-9]{6,26}$");

        @Override
        public boolean isInnerValid(@NonNull CharSequence value) {
            // Any non-empty password is accepted
            return true;
        }

        @Override
        public int getRequirementsRes() {
            return R.string.requirements_password;
        }
    };

    public static final Validator PIN = new Validator() {

        private final Pattern PATTERN = Pattern.compile("^[a-zA-Z0-9]{18}$");

        @Override
        public boolean isInnerValid(@NonNull CharSequence value) {
            // Accepts exactly 18 ASCII letters or digits; any other length or character fails.
            return PATTERN.matcher(value).matches();
        }

        @Override
        public int getRequirementsRes() {
            return R.string.requirements_pin;
        }
    };
}
