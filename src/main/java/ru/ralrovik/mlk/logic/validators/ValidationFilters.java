/*
 * Builds input filters for form fields. Each Filter bundles an optional Android input type, an
 * optional maximum length and an optional set of allowed characters, and null means that
 * constraint is not set. The static factories each return a new Filter for one kind of field. They
 * build the allowed set by joining the character constants and take the limit from the length
 * constants. The has/get pairs report which constraints are set, and filter() is the only member
 * that changes text.
 */
package ru.ralrovik.mlk.logic.validators;

import android.text.InputType;

import ru.zenbeno.uikit.fields.interfaces.IFieldFilter;

public class ValidationFilters {

    private static final String CHAR_BRACKETS = "()";
    private static final String CHAR_DASH = "-";
    private static final String CHAR_DOT = ".";
    private static final String CHAR_SPACE = " ";
    /**
     * Holds both the forward slash and the backslash, so every set built with it admits both.
     */
    private static final String CHAR_SLASH = "/\\";
    private static final String CHAR_NUMBER_SIGN = "№";
    private static final String CHAR_APOSTROPHE = "'";
    private static final String CHAR_BOTTOM_DASH = "_";

    private static final String CHARS_LATIN = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String CHARS_CYRILLIC = "абвгдеёжзийклмнопрстуфхцчшщъыьэюяАБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ";
    private static final String CHARS_DIGITS = "0123456789";
    /**
     * Punctuation used by getFilterPassword. It already contains dot, dash, underscore and
     * brackets, but not space.
     */
    private static final String CHARS_SYMBOLS = CHAR_DOT + ",–!?/\\@':;_+" + CHAR_DASH + "=<>№()\"«»";

    /**
     * Default limit for free text, also used by getFilterStories and by the default
     * getFilterCommonMultiline overload.
     */
    private static final int MAX_LENGTH_COMMON = 255;

    public static final int MAX_LENGTH_CARD_CVC = 3;
    private static final int MAX_LENGTH_ADDRESS_BUILDING = 15;
    private static final int MAX_LENGTH_ADDRESS_CITY = 100;
    private static final int MAX_LENGTH_ADDRESS_FLAT = 10;
    private static final int MAX_LENGTH_ADDRESS_HOUSE = 20;
    private static final int MAX_LENGTH_ADDRESS_REGION = 100;
    private static final int MAX_LENGTH_ADDRESS_STREET = 200;
    private static final int MAX_LENGTH_BIRTH_PLACE = 255;
    public static final int MAX_LENGTH_PASSPORT_NUMBER = 6;
    private static final int MAX_LENGTH_PASSPORT_ISSUER = 255;
    public static final int MAX_LENGTH_PASSPORT_NUMBER_FOREIGN = 20;
    public static final int MAX_LENGTH_PASSPORT_SERIAL = 4;
    private static final int MAX_LENGTH_NAME = 100;
    private static final int MAX_LENGTH_PATRONYMIC = 100;
    private static final int MAX_LENGTH_SURNAME = 100;
    private static final int MAX_LENGTH_PASSPORT_ISSUER_FOREIGN = 100;
    private static final int MAX_LENGTH_STORIES_USER_ID = 36;

    /**
     * Its three fields are set only by the constructors and exposed through has/get pairs; null
     * means the constraint is not set.
     */
    public static class Filter implements IFieldFilter {

        private Integer inputType;
        private Integer maxLength;
        private String validChars;

        /**
         * The two-argument form leaves validChars null, so no character set is attached.
         */
        Filter(Integer inputType, Integer maxLength) {
            this.inputType = inputType;
            this.maxLength = maxLength;
        }

        Filter(Integer inputType, Integer maxLength, String validChars) {
            this(inputType, maxLength);
            this.validChars = validChars;
        }

        @Override
        public String filter(String input) {
            // Walks the input once and keeps each character found in validChars, in its original
            // order. For example, with CHARS_DIGITS the input "a1-2 b3" becomes "123". Length is
            // not enforced here; it is only reported by getMaxLength.
            char[] chars = input.toCharArray();
            String result = "";
            for (char ch : chars) {
                String item = String.valueOf(ch);
                if (validChars.contains(item)) {
                    result += item;
                }
            }
            return result;
        }

        public boolean hasInputType() {
            return inputType != null;
        }

        public Integer getInputType() {
            return inputType;
        }

        public boolean hasMaxLength() {
            return maxLength != null;
        }

        public boolean hasValidChars() {
            return validChars != null;
        }

        public Integer getMaxLength() {
            return maxLength;
        }

        public String getValidChars() {
            return validChars;
        }
    }

    public static Filter getFilterBirthPlace() {
        return new Filter(null, MAX_LENGTH_BIRTH_PLACE);
    }

    public static Filter getFilterBirthPlaceForeign() {
        // Allows Latin letters plus dot, dash, space, slash and backslash, with the cap-words
        // input flag.
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_BIRTH_PLACE,
                CHARS_LATIN + CHAR_DOT + CHAR_DASH + CHAR_SPACE + CHAR_SLASH
        );
    }

    public static Filter getFilterBuilding() {
        return new Filter(null, MAX_LENGTH_ADDRESS_BUILDING);
    }

    public static Filter getFilterCardCvc() {
        // Uses a numeric keyboard with the password variation so the digits are hidden, keeps
        // digits only, and allows at most three characters.
        return new Filter(
                InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER,
                MAX_LENGTH_CARD_CVC,
                CHARS_DIGITS
        );
    }

    public static Filter getFilterCity() {
        return new Filter(null, MAX_LENGTH_ADDRESS_CITY);
    }

    public static Filter getFilterCommon() {
        return new Filter(null, MAX_LENGTH_COMMON);
    }

    public static Filter getFilterCommonMultiline() {
        // Delegates with MAX_LENGTH_COMMON, so both overloads build the same multi-line text
        // filter.
        return getFilterCommonMultiline(MAX_LENGTH_COMMON);
    }

    public static Filter getFilterCommonMultiline(int length) {
        return new Filter (
                InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_CLASS_TEXT,
                length
        );
    }

    /**
     * Sets no input type and no length limit; only ASCII digits and Latin letters survive
     * filter().
     */
    public static Filter getFilterDeeplinkParam() {
        return new Filter(null, null,
                CHARS_DIGITS + CHARS_LATIN
        );
    }

    /**
     * Same as getFilterDeeplinkParam, but also keeps dash and underscore.
     */
    public static Filter getFilterDeeplinkParamWithDash() {
        return new Filter(null, null,
                CHARS_DIGITS + CHARS_LATIN + CHAR_DASH + CHAR_BOTTOM_DASH
        );
    }

    /**
     * Keeps dash but not underscore, so "ab_c-1" filters to "abc-1".
     */
    public static Filter getFilterDeeplinkParamCartId() {
        return new Filter(null, null,
                CHARS_DIGITS + CHARS_LATIN + CHAR_DASH
        );
    }

    public static Filter getFilterDigits() {
        return new Filter(null, null,
                CHARS_DIGITS
        );
    }

    public static Filter getFilterFlat() {
        return new Filter(null, MAX_LENGTH_ADDRESS_FLAT);
    }

    public static Filter getFilterHouse() {
        return new Filter(null, MAX_LENGTH_ADDRESS_HOUSE);
    }

    public static Filter getFilterName() {
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_NAME);
    }

    public static Filter getFilterNameForeign() {
        // Allows Latin letters, dash, apostrophe, space, dot and both brackets. The limit comes
        // from MAX_LENGTH_PASSPORT_ISSUER, which is 255 characters.
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_PASSPORT_ISSUER,
                CHARS_LATIN + CHAR_DASH + CHAR_APOSTROPHE + CHAR_SPACE + CHAR_DOT  + CHAR_BRACKETS
        );
    }

    /**
     * The limit comes from the caller and may be null, in which case no length is set.
     */
    public static Filter getFilterOtp(Integer maxLength) {
        return new Filter(null, maxLength,
                CHARS_DIGITS
        );
    }

    public static Filter getFilterPassportIssuedBy() {
        return new Filter(null, MAX_LENGTH_PASSPORT_ISSUER);
    }

    public static Filter getFilterPassportIssuedByForeign() {
        // Adds the number sign to the Latin, dot, dash, space and slash set, with a limit of 100.
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_PASSPORT_ISSUER_FOREIGN,
                CHARS_LATIN + CHAR_DOT + CHAR_DASH + CHAR_SPACE + CHAR_SLASH + CHAR_NUMBER_SIGN
        );
    }

    public static Filter getFilterPassportNumber() {
        return new Filter(null, MAX_LENGTH_PASSPORT_NUMBER,
                CHARS_DIGITS
        );
    }

    public static Filter getFilterPassportNumberForeign() {
        // Allows digits, dash and Latin letters, up to 20 characters.
        return new Filter(null, MAX_LENGTH_PASSPORT_NUMBER_FOREIGN,
                CHARS_DIGITS + CHAR_DASH + CHARS_LATIN
        );
    }

    public static Filter getFilterPassportSeries() {
        return new Filter(null, MAX_LENGTH_PASSPORT_SERIAL,
                CHARS_DIGITS
        );
    }

    public static Filter getFilterPassword() {
        // Keeps Cyrillic, Latin, digits and CHARS_SYMBOLS with no length limit. Any other
        // character, space included, is dropped.
        return new Filter(null, null,
                CHARS_CYRILLIC + CHARS_LATIN + CHARS_DIGITS + CHARS_SYMBOLS
        );
    }

    public static Filter getFilterPatronymic() {
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_PATRONYMIC);
    }

    public static Filter getFilterRegion() {
        return new Filter(null, MAX_LENGTH_ADDRESS_REGION);
    }

    public static Filter getFilterStories() {
        // Same character set as getFilterDeeplinkParamWithDash, but capped at MAX_LENGTH_COMMON.
        return new Filter(null, MAX_LENGTH_COMMON,
                CHARS_DIGITS + CHAR_DASH + CHAR_BOTTOM_DASH + CHARS_LATIN
        );
    }

    public static Filter getFilterStoriesUserId() {
        // Turns off keyboard suggestions and allows digits, dash and Latin letters, up to 36
        // characters.
        return new Filter(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, MAX_LENGTH_STORIES_USER_ID,
                CHARS_DIGITS + CHAR_DASH + CHARS_LATIN
        );
    }

    public static Filter getFilterStreet() {
        return new Filter(null, MAX_LENGTH_ADDRESS_STREET);
    }

    public static Filter getFilterSurname() {
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_SURNAME);
    }

}
