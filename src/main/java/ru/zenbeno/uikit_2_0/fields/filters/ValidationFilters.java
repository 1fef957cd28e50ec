/*
 * Catalog of input restrictions for form fields. Each static factory returns a Filter that bundles
 * up to three optional settings: an Android InputType value, a maximum length and a string of
 * allowed characters. The has* and get* accessors report which settings are present, and filter
 * strips characters outside the allowed set. The private length and character constants exist only
 * to feed these factories.
 */
package ru.zenbeno.uikit_2_0.fields.filters;

import android.text.InputType;

/**
 * Наборы ограничений для полей ввода: тип ввода, максимальная длина и допустимые символы.
 */
public class ValidationFilters {

    /**
     * The public limits are visible to callers; the private ones below are used only by factories
     * in this class.
     */
    public static final int MAX_LENGTH_PASSPORT_NUMBER = 6;
    public static final int MAX_LENGTH_PASSPORT_SERIAL = 4;
    public static final int MAX_LENGTH_CARD_CVC = 3;
    public static final int MAX_LENGTH_PASSPORT_NUMBER_FOREIGN = 20;
    private static final int MAX_LENGTH_COMMON = 255;
    private static final int MAX_LENGTH_STORIES_USER_ID = 36;
    private static final int MAX_LENGTH_PASSPORT_ISSUER = 255;
    private static final int MAX_LENGTH_PASSPORT_ISSUER_FOREIGN = 100;
    private static final int MAX_LENGTH_BIRTH_PLACE = 255;
    private static final int MAX_LENGTH_ADDRESS_STREET = 200;
    private static final int MAX_LENGTH_ADDRESS_HOUSE = 20;
    private static final int MAX_LENGTH_ADDRESS_BUILDING = 15;
    private static final int MAX_LENGTH_ADDRESS_FLAT = 10;
    private static final int MAX_LENGTH_ADDRESS_CITY = 100;
    private static final int MAX_LENGTH_ADDRESS_REGION = 100;
    private static final int MAX_LENGTH_NAME = 100;
    private static final int MAX_LENGTH_SURNAME = 100;
    private static final int MAX_LENGTH_PATRONYMIC = 100;

    private final static String CHARS_DIGITS = "0123456789";
    /**
     * Includes ё and Ё, which lie outside the contiguous Unicode range of the other Russian
     * letters.
     */
    private final static String CHARS_CYRILLIC = "абвгдеёжзийклмнопрстуфхцчшщъыьэюяАБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ";
    private final static String CHARS_LATIN = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Contains both an en dash and an ASCII hyphen as distinct characters.
     */
    private final static String CHARS_SYMBOLS = ".,–!?/\\@':;_+-=<>№()\"«»";
    private final static String CHAR_SPACE = " ";
    private final static String CHAR_DASH = "-";
    private final static String CHAR_BOTTOM_DASH = "_";
    private final static String CHAR_NUMBER_SIGN = "№";
    private final static String CHAR_APOSTROPHE = "'";
    /**
     * Holds both the forward slash and the backslash, so any factory that uses it allows both.
     */
    private final static String CHAR_SLASH = "/\\";
    private final static String CHAR_DOT = ".";
    private final static String CHAR_BRACKETS = "()";

    /**
     * Has no setters, and its constructors are package-private, so instances are created inside
     * this package, as by the factories below.
     */
    public static class Filter implements IFieldFilter {
        /**
         * Each field may be null, meaning that setting is absent, which the has* methods report.
         */
        private Integer inputType;
        private String validChars;
        private Integer maxLength;

        /**
         * Leaves validChars null, so such a filter restricts only input type and length.
         */
        Filter(Integer inputType, Integer maxLength) {
            this.inputType = inputType;
            this.maxLength = maxLength;
        }
        Filter(Integer inputType, Integer maxLength, String validChars) {
            this(inputType, maxLength);
            this.validChars = validChars;
        }

        /**
         * Keeps the characters found in validChars in their original order and drops the rest:
         * with the digit set, "a1-2" gives "12". Both validChars and input must be non-null, or a
         * NullPointerException is thrown, so check hasValidChars first. Characters are tested one
         * UTF-16 unit at a time, so each half of a surrogate pair is looked up on its own.
         */
        @Override
        public String filter(String input) {
            String src = input;
            char[] srcArray = src.toCharArray();
            String filteredText = "";
            for (Character c : srcArray) {
                String s = String.valueOf(c);
                if (validChars.contains(s)) {
                    filteredText += s;
                }
            }
            return filteredText;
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

        public Integer getInputType() {
            return inputType;
        }

        public Integer getMaxLength() {
            return maxLength;
        }

        public String getValidChars() {
            return validChars;
        }
    }

    /**
     * maxLength comes from the caller and may be null, which gives a digits-only filter with no
     * length limit.
     */
    public static Filter getFilterOtp(Integer maxLength) {
        return new Filter(null, maxLength, CHARS_DIGITS);
    }

    public static Filter getFilterDeeplinkParam() {
        String validChars = CHARS_DIGITS + CHARS_LATIN;
        return new Filter(null, null, validChars);
    }

    public static Filter getFilterDeeplinkParamCartId() {
        String validChars = CHARS_DIGITS + CHARS_LATIN + "-";
        return new Filter(null, null, validChars);
    }

    public static Filter getFilterDeeplinkParamWithDash() {
        String validChars = CHARS_DIGITS + CHARS_LATIN + CHAR_DASH + CHAR_BOTTOM_DASH;
        return new Filter(null, null, validChars);
    }

    public static Filter getFilterNameForeign() {
        String validChars = CHARS_LATIN + CHAR_DASH + CHAR_APOSTROPHE + CHAR_SPACE + CHAR_DOT + CHAR_BRACKETS;
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_PASSPORT_ISSUER, validChars);
    }

    public static Filter getFilterPassportNumberForeign() {
        String validChars = CHARS_DIGITS + CHAR_DASH + CHARS_LATIN;
        return new Filter(null, MAX_LENGTH_PASSPORT_NUMBER_FOREIGN, validChars);
    }

    public static Filter getFilterPassportIssuedByForeign() {
        String validChars = CHARS_LATIN + CHAR_DOT + CHAR_DASH + CHAR_SPACE + CHAR_SLASH + CHAR_NUMBER_SIGN;
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_PASSPORT_ISSUER_FOREIGN, validChars);
    }

    public static Filter getFilterBirthPlaceForeign() {
        String validChars = CHARS_LATIN + CHAR_DOT + CHAR_DASH + CHAR_SPACE + CHAR_SLASH;
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_BIRTH_PLACE, validChars);
    }

    public static Filter getFilterCommonMultiline() {
        return getFilterCommonMultiline(MAX_LENGTH_COMMON);
    }

    public static Filter getFilterCommonMultiline(int maxLength) {
        // Combines the text class with the multi-line flag; no character restriction.
        return new Filter(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, maxLength);
    }

    public static Filter getFilterCommon() {
        return new Filter(null, MAX_LENGTH_COMMON);
    }

    public static Filter getFilterStoriesUserId() {
        String validChars = CHARS_DIGITS + CHAR_DASH + CHARS_LATIN;
        // Turns off keyboard suggestions and allows at most 36 digits, hyphens and Latin letters.
        return new Filter(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, MAX_LENGTH_STORIES_USER_ID, validChars);
    }

    public static Filter getFilterStories() {
        String validChars = CHARS_DIGITS + CHAR_DASH + CHAR_BOTTOM_DASH + CHARS_LATIN;
        return new Filter(null, MAX_LENGTH_COMMON, validChars);
    }

    /**
     * Each factory from here through getFilterBirthPlace sets only a length limit, sometimes with
     * the word-capitalization flag, and leaves validChars null.
     */
    public static Filter getFilterFlat() {
        return new Filter(null, MAX_LENGTH_ADDRESS_FLAT);
    }

    public static Filter getFilterPatronymic() {
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_PATRONYMIC);
    }

    public static Filter getFilterSurname() {
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_SURNAME);
    }

    public static Filter getFilterName() {
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_NAME);
    }

    public static Filter getFilterRegion() {
        return new Filter(null, MAX_LENGTH_ADDRESS_REGION);
    }

    public static Filter getFilterCity() {
        return new Filter(null, MAX_LENGTH_ADDRESS_CITY);
    }

    public static Filter getFilterHouse() {
        return new Filter(null, MAX_LENGTH_ADDRESS_HOUSE);
    }

    public static Filter getFilterBuilding() {
        return new Filter(null, MAX_LENGTH_ADDRESS_BUILDING);
    }

    public static Filter getFilterStreet() {
        return new Filter(null, MAX_LENGTH_ADDRESS_STREET);
    }

    public static Filter getFilterPassportIssuedBy() {
        return new Filter(null, MAX_LENGTH_PASSPORT_ISSUER);
    }

    public static Filter getFilterBirthPlace() {
        return new Filter(null, MAX_LENGTH_BIRTH_PLACE);
    }

    public static Filter getFilterPassportNumber() {
        return new Filter(null, MAX_LENGTH_PASSPORT_NUMBER, CHARS_DIGITS);
    }

    public static Filter getFilterPassportSeries() {
        return new Filter(null, MAX_LENGTH_PASSPORT_SERIAL, CHARS_DIGITS);
    }

    public static Filter getFilterCardCvc() {
        // Numeric keyboard with the password variation, limited to three digits.
        return new Filter(InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER, MAX_LENGTH_CARD_CVC, CHARS_DIGITS);
    }

    public static Filter getFilterDigits() {
        // Digits only, with no length limit.
        return new Filter(InputType.TYPE_CLASS_NUMBER, null, CHARS_DIGITS);
    }

    public static Filter getFilterPassword() {
        String validChars = CHARS_CYRILLIC + CHARS_LATIN + CHARS_DIGITS + CHARS_SYMBOLS;
        // Allows Russian and Latin letters, digits and the symbol set, with no length limit or
        // input type. A space is in none of these sets, so filter removes it.
        return new Filter(null, null, validChars);
    }

}
