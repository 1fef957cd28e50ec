/*
 * Builds preset Filter objects for input fields, each made of an optional Android InputType flag
 * set, an optional maximum length and an optional whitelist of characters. Each factory method
 * returns a new Filter and builds its whitelist by joining the CHAR_ and CHARS_ constants. Filter
 * exposes these three settings through IFieldFilter and its has/get accessors, and a null value
 * means that setting is unset.
 */
package ru.quararo.components.logic.validators;

import android.text.InputType;

import ru.zenbeno.uikit.fields.interfaces.IFieldFilter;

/**
 * Фильтры для полей ввода, не пускающие ввод невалидных данных.
 * <p>
 * Каждый фильтр — экземпляр {@link Filter}, в котором содержатся {@link Filter#inputType},
 * {@link Filter#validChars} и {@link Filter#maxLength}.
 * При фильтрации строки учитывается только {@link Filter#validChars}.
 */
public class ValidationFilters {

    private static final String CHAR_SPACE = " ";
    private static final String CHAR_DOT = ".";
    private static final String CHAR_DASH = "-";
    private static final String CHAR_APOSTROPHE = "\'";
    /**
     * This holds both brackets, so any whitelist that uses it allows "(" and ")" together.
     */
    private static final String CHAR_BRACKETS = "()";
    /**
     * This holds both the forward slash and the backslash, so every filter that appends it accepts
     * both.
     */
    private static final String CHAR_SLASH = "/\\";
    private static final String CHAR_NUMBER_SIGN = "№";
    private static final String CHAR_BOTTOM_DASH = "_";

    private static final String CHARS_LATIN = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * There are 66 letters, which include ё and Ё.
     */
    private static final String CHARS_CYRILLIC = "абвгдеёжзийклмнопрстуфхцчшщъыьэюяАБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ";
    private static final String CHARS_DIGITS = "0123456789";
    /**
     * Space is not in this set, so getFilterPassword drops spaces.
     */
    private static final String CHARS_SYMBOLS = CHAR_DOT + "," + "–" + "!" + "?" + "/" + "\\" + "@" + "\'" + ":" + ";"
            + "_" + "+" + "-" + "=" + "<" + ">" + CHAR_NUMBER_SIGN + "(" + ")" + "\"" + "«" + "»";

    /**
     * Limits count Java chars. Only the four public limits can be read outside this class.
     */
    private static final int MAX_LENGTH_STORIES_USER_ID = 36;
    private static final int MAX_LENGTH_COMMON = 255;
    private static final int MAX_LENGTH_EVA_NAME = 120;
    private static final int MAX_LENGTH_SURNAME = 100;
    private static final int MAX_LENGTH_NAME = 100;
    private static final int MAX_LENGTH_PATRONYMIC = 100;
    private static final int MAX_LENGTH_PASSPORT_ISSUER = 255;
    private static final int MAX_LENGTH_PASSPORT_ISSUER_FOREIGN = 100;
    private static final int MAX_LENGTH_BIRTH_PLACE = 255;
    private static final int MAX_LENGTH_ADDRESS_STREET = 200;
    private static final int MAX_LENGTH_ADDRESS_REGION = 100;
    private static final int MAX_LENGTH_ADDRESS_CITY = 100;
    private static final int MAX_LENGTH_ADDRESS_HOUSE = 20;
    private static final int MAX_LENGTH_ADDRESS_BUILDING = 15;
    private static final int MAX_LENGTH_ADDRESS_FLAT = 10;
    public static final int MAX_LENGTH_PASSPORT_SERIAL = 4;
    public static final int MAX_LENGTH_PASSPORT_NUMBER = 6;
    public static final int MAX_LENGTH_PASSPORT_NUMBER_FOREIGN = 20;
    public static final int MAX_LENGTH_CARD_CVC = 3;

    public static Filter getFilterName() {
        // Name, patronymic and surname set only the capitalize-words flag and a limit of 100.
        // Without validChars they must not be passed to filter().
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_NAME);
    }

    public static Filter getFilterPatronymic() {
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_PATRONYMIC);
    }

    public static Filter getFilterSurname() {
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_SURNAME);
    }

    public static Filter getFilterEvaName() {
        // A null inputType leaves the field's input type unset, and only the limit of 120 applies.
        return new Filter(null, MAX_LENGTH_EVA_NAME);
    }

    public static Filter getFilterNameForeign() {
        // The limit here is 255, taken from MAX_LENGTH_PASSPORT_ISSUER. The whitelist is Latin
        // letters, hyphen, apostrophe, space, dot and brackets.
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_PASSPORT_ISSUER, CHARS_LATIN + CHAR_DASH + CHAR_APOSTROPHE + CHAR_SPACE + CHAR_DOT + CHAR_BRACKETS);
    }

    public static Filter getFilterBirthPlace() {
        return new Filter(null, MAX_LENGTH_BIRTH_PLACE);
    }

    public static Filter getFilterBirthPlaceForeign() {
        // Because CHAR_SLASH is used here, both "/" and "\" survive filtering.
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_BIRTH_PLACE, CHARS_LATIN + CHAR_DOT + CHAR_DASH + CHAR_SPACE + CHAR_SLASH);
    }

    public static Filter getFilterPassportIssuedByForeign() {
        // The limit is 100. The whitelist adds the № sign to the birth-place set.
        return new Filter(InputType.TYPE_TEXT_FLAG_CAP_WORDS, MAX_LENGTH_PASSPORT_ISSUER_FOREIGN, CHARS_LATIN + CHAR_DOT + CHAR_DASH + CHAR_SPACE + CHAR_SLASH + CHAR_NUMBER_SIGN);
    }

    public static Filter getFilterPassportIssuedBy() {
        return new Filter(null, MAX_LENGTH_PASSPORT_ISSUER);
    }

    public static Filter getFilterCity() {
        return new Filter(null, MAX_LENGTH_ADDRESS_CITY);
    }

    public static Filter getFilterRegion() {
        return new Filter(null, MAX_LENGTH_ADDRESS_REGION);
    }

    public static Filter getFilterStreet() {
        return new Filter(null, MAX_LENGTH_ADDRESS_STREET);
    }

    public static Filter getFilterHouse() {
        return new Filter(null, MAX_LENGTH_ADDRESS_HOUSE);
    }

    public static Filter getFilterBuilding() {
        return new Filter(null, MAX_LENGTH_ADDRESS_BUILDING);
    }

    public static Filter getFilterFlat() {
        return new Filter(null, MAX_LENGTH_ADDRESS_FLAT);
    }

    public static Filter getFilterPassportSeries() {
        // Only digits are allowed, with a limit of 4. filter("12a34") gives "1234", and filter()
        // itself does not cut the result to maxLength.
        return new Filter(null, MAX_LENGTH_PASSPORT_SERIAL, CHARS_DIGITS);
    }

    public static Filter getFilterPassportNumber() {
        return new Filter(null, MAX_LENGTH_PASSPORT_NUMBER, CHARS_DIGITS);
    }

    public static Filter getFilterPassportNumberForeign() {
        // Digits, hyphen and Latin letters are allowed, up to 20 characters.
        return new Filter(null, MAX_LENGTH_PASSPORT_NUMBER_FOREIGN, CHARS_DIGITS + CHAR_DASH + CHARS_LATIN);
    }

    public static Filter getFilterDigits() {
        // A null maxLength means there is no length limit; only digits pass.
        return new Filter(null, null, CHARS_DIGITS);
    }

    public static Filter getFilterCardCvc() {
        // The numeric password variant masks the 3 CVC digits as they are typed.
        return new Filter(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, MAX_LENGTH_CARD_CVC, CHARS_DIGITS);
    }

    public static Filter getFilterDeeplinkParam() {
        return new Filter(null, null, CHARS_DIGITS + CHARS_LATIN);
    }

    public static Filter getFilterCommon() {
        return new Filter(null, MAX_LENGTH_COMMON);
    }

    public static Filter getFilterCommonMultiline() {
        // This delegates with the common limit of 255.
        return getFilterCommonMultiline(MAX_LENGTH_COMMON);
    }

    public static Filter getFilterCommonMultiline(int maxLenght) {
        // Unlike the other presets, this one sets the text class together with the multi-line
        // flag.
        return new Filter(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, maxLenght);
    }

    /**
     * A null codeLength gives a digit-only filter with no length limit.
     */
    public static Filter getFilterOtp(Integer codeLength) {
        return new Filter(null, codeLength, CHARS_DIGITS);
    }

    public static Filter getFilterPassword() {
        // Cyrillic and Latin letters, digits and CHARS_SYMBOLS are allowed, with no limit and no
        // space.
        return new Filter(null, null, CHARS_CYRILLIC + CHARS_LATIN + CHARS_DIGITS + CHARS_SYMBOLS);
    }

    public static Filter getFilterStories() {
        // Digits, hyphen, underscore and Latin letters are allowed, up to 255 characters.
        return new Filter(null, MAX_LENGTH_COMMON, CHARS_DIGITS + CHAR_DASH + CHAR_BOTTOM_DASH + CHARS_LATIN);
    }

    public static Filter getFilterStoriesUserId() {
        // Up to 36 digits, hyphens or Latin letters are allowed, with keyboard suggestions turned
        // off.
        return new Filter(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS, MAX_LENGTH_STORIES_USER_ID, CHARS_DIGITS + CHAR_DASH + CHARS_LATIN);
    }

    public static Filter getFilterDeeplinkParamWithDash() {
        // This is the same as getFilterDeeplinkParamCartId plus the underscore. Neither has a
        // length limit.
        return new Filter(null, null, CHARS_DIGITS + CHARS_LATIN + CHAR_DASH + CHAR_BOTTOM_DASH);
    }

    public static Filter getFilterDeeplinkParamCartId() {
        return new Filter(null, null, CHARS_DIGITS + CHARS_LATIN + CHAR_DASH);
    }

    /**
     * Класс фильтрации данных
     */
    public static class Filter implements IFieldFilter {

        /**
         * Each of these three fields is null when unset. validChars is set only by the
         * three-argument constructor.
         */
        private Integer inputType;
        private Integer maxLength;
        private String validChars;

        /**
         * The constructors are package-private, so code outside this package gets filters only
         * through the factory methods.
         */
        Filter(Integer inputType, Integer maxLength) {
            this.inputType = inputType;
            this.maxLength = maxLength;
        }

        Filter(Integer inputType, Integer maxLength, String chars) {
            this(inputType, maxLength);
            this.validChars = chars;
        }

        @Override
        public String filter(String input) {
            // Characters are kept in their original order and all others are dropped. With a
            // digits whitelist, "a1-2" gives "12", and an empty input gives "". A null input, or a
            // null validChars for any non-empty input, throws NullPointerException, so check
            // hasValidChars() first.
            String filteredString = "";
            char[] inputArray = input.toCharArray();
            for (char anInputArray : inputArray) {
                String stringChar = String.valueOf(anInputArray);
                if (validChars.contains(stringChar)) {
                    filteredString = filteredString.concat(stringChar);
                }
            }
            return filteredString;
        }

        public Integer getInputType() {
            return inputType;
        }

        public Integer getMaxLength() {
            return maxLength;
        }

        /**
         * The has methods let callers skip a setting that the preset left null.
         */
        public boolean hasInputType() {
            return inputType != null;
        }

        public boolean hasMaxLength() {
            return maxLength != null;
        }

        public boolean hasValidChars() {
            return validChars != null;
        }

        public String getValidChars() {
            return validChars;
        }
    }
}
