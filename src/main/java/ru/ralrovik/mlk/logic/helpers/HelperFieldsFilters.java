/*
 * Builds FieldFilter objects that describe how a text input field is constrained: an optional
 * Android input type flag set, an optional maximum length and an optional whitelist of allowed
 * characters. Each factory method returns a new filter built from the shared character-set strings
 * and per-field length limits below. Any of the three properties may be null, so callers check the
 * matching has method before reading it. Of the three, filter() applies only the whitelist; the
 * length limit and input type are left for the caller to apply.
 */
package ru.ralrovik.mlk.logic.helpers;

import android.text.InputType;

public class HelperFieldsFilters {

    public static class FieldFilter {

        /**
         * A null inputType or maxLength means the field has no such constraint.
         */
        private Integer inputType;
        private Integer maxLength;
        private String validChars;

        /**
         * Filters built with this constructor have no whitelist, so hasValidChars() is false and
         * filter() must not be called on them.
         */
        FieldFilter(Integer inputType, Integer maxLength) {
            this.inputType = inputType;
            this.maxLength = maxLength;
        }

        FieldFilter(Integer inputType, Integer maxLength, String validChars) {
            this(inputType, maxLength);
            this.validChars = validChars;
        }

        /**
         * Keeps, in order, each char of value that appears in validChars; e.g. with the digit set,
         * "12a-3" becomes "123", and an empty value gives "". Both value and validChars must be
         * non-null, and chars are checked one UTF-16 unit at a time.
         */
        public String filter(String value) {
            String filteredValue = "";

            for (char c : value.toCharArray()) {
                String s = String.valueOf(c);
                if (validChars.contains(s)) {
                    filteredValue = filteredValue.concat(s);
                }
            }

            return filteredValue;
        }

        public Integer getInputType() {
            return inputType;
        }

        public Integer getMaxLength() {
            return maxLength;
        }

        public String getValidChars() {
            return validChars;
        }

        public boolean hasInputType() {
            return inputType != null;
        }

        public boolean hasMaxLength() {
            return maxLength != null;
        }

        public boolean hasValidChars() {
            return validChars != null;
        }
    }

    private static final String CHARS_DIGITS = "0123456789";
    private static final String CHARS_CYRILLIC = "абвгдеёжзийклмнопрстуфхцчшщъыьэюяАБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ";
    private static final String CHARS_LATIN = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Holds both an en dash and a hyphen, and the backslash is escaped, so it is one char in the
     * set.
     */
    private static final String CHARS_SYMBOLS = ".,–!?/\\@':;_+-=<>№()\"«»";

    private static final String CHAR_APOSTROPHE = "'";
    private static final String CHAR_BOTTOM_DASH = "_";
    private static final String CHAR_DASH = "-";
    private static final String CHAR_DOT = ".";
    private static final String CHAR_NUMBER_SIGN = "№";
    /**
     * Contains both the forward slash and the backslash, so appending it allows both.
     */
    private static final String CHAR_SLASH = "/\\";
    private static final String CHAR_SPACE = " ";
    private static final String CHAR_BRACKETS = "()";

    /**
     * Limits are counts of characters.
     */
    private static final int MAX_LENGTH_COMMON = 255;
    private static final int MAX_LENGTH_NAME = 100;
    private static final int MAX_LENGTH_SURNAME = 100;
    private static final int MAX_LENGTH_PATRONYMIC = 100;
    private static final int MAX_LENGTH_BIRTH_PLACE = 255;

    private static final int MAX_LENGTH_ADDRESS_HOUSE = 20;
    private static final int MAX_LENGTH_ADDRESS_BUILDING = 15;
    private static final int MAX_LENGTH_ADDRESS_FLAT = 10;
    private static final int MAX_LENGTH_ADDRESS_STREET = 200;
    private static final int MAX_LENGTH_ADDRESS_CITY = 100;
    private static final int MAX_LENGTH_ADDRESS_REGION = 100;

    private static final int MAX_LENGTH_PASSPORT_ISSUER = 255;

    private static final int MAX_LENGTH_PASSPORT_ISSUER_FOREIGN = 100;

    /**
     * These limits are public so other classes can read them; the private ones are reachable only
     * through the filters.
     */
    public static final int MAX_LENGTH_PASSPORT_SERIAL = 4;
    public static final int MAX_LENGTH_PASSPORT_NUMBER = 6;
    public static final int MAX_LENGTH_PASSPORT_NUMBER_FOREIGN = 20;
    public static final int MAX_LENGTH_CARD_CVC = 3;
    private static final int MAX_LENGTH_STORIES_USER_ID = 36;

    public static FieldFilter getFilterBirthPlace() {
        return new FieldFilter(null, MAX_LENGTH_BIRTH_PLACE);
    }

    public static FieldFilter getFilterBirthPlaceForeign() {
        // Allows Latin letters, dot, hyphen, space and both slashes, while CAP_WORDS asks the
        // keyboard to capitalise each word.
        return new FieldFilter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_BIRTH_PLACE,
                CHARS_LATIN + CHAR_DOT + CHAR_DASH + CHAR_SPACE + CHAR_SLASH);
    }

    public static FieldFilter getFilterBuilding() {
        return new FieldFilter(null, MAX_LENGTH_ADDRESS_BUILDING);
    }

    public static FieldFilter getFilterCardCvc() {
        // The number class with the password variation masks the digits as they are typed, and
        // input is capped at three digits.
        return new FieldFilter(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, MAX_LENGTH_CARD_CVC, CHARS_DIGITS);
    }

    public static FieldFilter getFilterCity() {
        return new FieldFilter(null, MAX_LENGTH_ADDRESS_CITY);
    }

    public static FieldFilter getFilterCommon() {
        return new FieldFilter(null, MAX_LENGTH_COMMON);
    }

    public static FieldFilter getFilterDeeplinkParam() {
        // No length limit; only ASCII digits and Latin letters survive filtering.
        return new FieldFilter(null, null, CHARS_DIGITS + CHARS_LATIN);
    }

    public static FieldFilter getFilterDeeplinkParamOptionId() {
        // Same as the deeplink filter, with hyphen and underscore also allowed.
        return new FieldFilter(null, null, CHARS_DIGITS + CHARS_LATIN + CHAR_DASH + CHAR_BOTTOM_DASH);
    }

    public static FieldFilter getFilterDigits() {
        return new FieldFilter(null, null, CHARS_DIGITS);
    }

    public static FieldFilter getFilterFlat() {
        return new FieldFilter(null, MAX_LENGTH_ADDRESS_FLAT);
    }

    public static FieldFilter getFilterHouse() {
        return new FieldFilter(null, MAX_LENGTH_ADDRESS_HOUSE);
    }

    public static FieldFilter getFilterName() {
        return new FieldFilter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_NAME);
    }

    public static FieldFilter getFilterNameForeign() {
        return new FieldFilter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_COMMON, CHARS_LATIN + CHAR_DASH + CHAR_APOSTROPHE + CHAR_SPACE + CHAR_DOT + CHAR_BRACKETS);
    }

    /**
     * The caller picks the length, and a null maxLength leaves the field unlimited.
     */
    public static FieldFilter getFilterOtp(Integer maxLength) {
        return new FieldFilter(null, maxLength, CHARS_DIGITS);
    }

    public static FieldFilter getFilterPassportIssuedBy() {
        return new FieldFilter(null, MAX_LENGTH_PASSPORT_ISSUER);
    }

    public static FieldFilter getFilterPassportIssuedByForeign() {
        // Like the foreign birth place set, plus the number sign, with a shorter limit of 100.
        return new FieldFilter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_PASSPORT_ISSUER_FOREIGN,
                CHARS_LATIN + CHAR_DOT + CHAR_DASH + CHAR_SPACE + CHAR_SLASH + CHAR_NUMBER_SIGN);
    }

    public static FieldFilter getFilterPassportNumber() {
        return new FieldFilter(null, MAX_LENGTH_PASSPORT_NUMBER, CHARS_DIGITS);
    }

    public static FieldFilter getFilterPassportNumberForeign() {
        // Allows digits, hyphen and Latin letters, up to 20 characters.
        return new FieldFilter(null, MAX_LENGTH_PASSPORT_NUMBER_FOREIGN, CHARS_DIGITS + CHAR_DASH + CHARS_LATIN);
    }

    public static FieldFilter getFilterPassportSeries() {
        return new FieldFilter(null, MAX_LENGTH_PASSPORT_SERIAL, CHARS_DIGITS);
    }

    public static FieldFilter getFilterPassword() {
        // No length limit, and the whitelist is the union of Cyrillic, Latin, digits and symbols;
        // space is not in it, so filter() drops spaces.
        return new FieldFilter(null, null, CHARS_CYRILLIC + CHARS_LATIN + CHARS_DIGITS + CHARS_SYMBOLS);
    }

    public static FieldFilter getFilterPatronymic() {
        return new FieldFilter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_PATRONYMIC);
    }

    public static FieldFilter getFilterRegion() {
        return new FieldFilter(null, MAX_LENGTH_ADDRESS_REGION);
    }

    public static FieldFilter getFilterStories() {
        return new FieldFilter(null, MAX_LENGTH_COMMON, CHARS_DIGITS + CHAR_DASH + CHAR_BOTTOM_DASH + CHARS_LATIN);
    }

    public static FieldFilter getFilterStoriesUserId() {
        // NO_SUGGESTIONS turns off keyboard suggestions for this field, which keeps only digits,
        // hyphen and Latin letters up to 36 characters.
        return new FieldFilter(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, MAX_LENGTH_STORIES_USER_ID, CHARS_DIGITS + CHAR_DASH + CHARS_LATIN);
    }

    public static FieldFilter getFilterStreet() {
        return new FieldFilter(null, MAX_LENGTH_ADDRESS_STREET);
    }

    public static FieldFilter getFilterSurname() {
        return new FieldFilter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_SURNAME);
    }
}
