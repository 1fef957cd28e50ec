/*
 * Holds validation result codes, regular expressions that match forbidden characters, the lists of
 * allowed symbols, and the user-facing Russian error messages.
 */
package ru.ralrovik.mlk.logic.validators;

public class ValidationConfig {

    /**
     * Negative codes cover general failures (invalid, empty, too short, too long), codes from 100
     * name the character-pattern checks, and codes from 200 cover range, card and document-expiry
     * failures.
     */
    public static final int CODE_INVALID = -1;
    public static final int CODE_EMPTY = -2;
    public static final int CODE_SHORT = -3;
    public static final int CODE_LONG = -4;
    public static final int CODE_PTRN_SYMBOLS = 100;
    public static final int CODE_PTRN_LATIN = 101;
    public static final int CODE_PTRN_CYRILLIC = 102;
    public static final int CODE_PTRN_DIGITS = 103;
    public static final int CODE_PTRN_EMAIL = 104;
    public static final int CODE_PTRN_SURNAME = 105;
    public static final int CODE_PTRN_SPECIAL_SYMBOLS = 106;
    public static final int CODE_PTRN_NAME = 107;
    public static final int CODE_PTRN_PATRONYMIC = 108;
    public static final int CODE_PTRN_PASSPORT_ISSUED = 109;
    public static final int CODE_PTRN_ADDRESS_REGION = 110;
    public static final int CODE_PTRN_ADDRESS_CITY = 111;
    public static final int CODE_PTRN_ADDRESS_STREET = 112;
    public static final int CODE_PTRN_ADDRESS_HOME = 113;
    public static final int CODE_PTRN_FOREIGN_NAME = 114;
    public static final int CODE_PTRN_FOREIGN_BIRTH_PLACE = 115;
    public static final int CODE_PTRN_FOREIGN_ISSUED_BY = 116;
    public static final int CODE_PTRN_INVALID_MAIL = 117;
    public static final int CODE_PTRN_FOREIGN_SURNAME = 118;
    public static final int CODE_PTRN_FOREIGN_PATRONYMIC = 119;
    public static final int CODE_CARD_INVALID = 202;
    public static final int CODE_DOCUMENT_EXPIRED = 203;

    /**
     * These range codes share the 200 block with the card and document codes that follow them
     * numerically.
     */
    public static final int CODE_RANGE_MIN = 200;
    public static final int CODE_RANGE_MAX = 201;

    /**
     * Each pattern is a single-character class: non-word characters plus underscore, intersected
     * via && with the negated set of allowed characters. It matches one forbidden character, and
     * here only the space is exempt. In Java's default mode \W also covers letters outside ASCII,
     * such as Cyrillic.
     */
    public static final String PTRN_SYMBOLS = "[\\W_&&[^ ]]";

    public static final String PTRN_LATIN = "[a-zA-Z]";

    public static final String PTRN_CYRILLIC = "[а-яА-ЯёЁ]";

    public static final String PTRN_DIGITS = "[0-9]";

    /**
     * Hyphen, dot, apostrophe, underscore, plus, at sign and space are exempt; listing underscore
     * here cancels the underscore that the first part adds.
     */
    public static final String PTRN_EMAIL = "[\\W_&&[^\\-.'_+@ ]]";
    /**
     * Each *_SYMBOLS string is a space-separated list of exempt characters meant for display
     * rather than for matching.
     */
    public static final String PTRN_EMAIL_SYMBOLS = " - . ' + _ @";

    public static final String PTRN_SURNAME = "[\\W_&&[^\\-'() ]]";
    public static final String PTRN_SURNAME_SYMBOLS = " - ' ( )";

    public static final String PTRN_NAME = "[\\W_&&[^\\-' ]]";
    public static final String PTRN_NAME_SYMBOLS = " - '";

    public static final String PTRN_PATRONYMIC = "[\\W_&&[^\\-' ]]";
    public static final String PTRN_PATRONYMIC_SYMBOLS = " - '";

    /**
     * Besides the hyphen, dot and space, the numero sign is also exempt for passport issuer text.
     */
    public static final String PTRN_PASSPORT_ISSUED = "[\\W_&&[^\\-.№ ]]";
    public static final String PTRN_PASSPORT_ISSUED_SYMBOLS = " № . -";

    public static final String PTRN_ADDRESS_REGION = "[\\W_&&[^\\- ]]";
    public static final String PTRN_ADDRESS_REGION_SYMBOLS = " -";

    public static final String PTRN_ADDRESS_CITY = "[\\W_&&[^\\- ]]";
    public static final String PTRN_ADDRESS_CITY_SYMBOLS = " -";

    public static final String PTRN_ADDRESS_STREET = "[\\W_&&[^\\- ]]";
    public static final String PTRN_ADDRESS_STREET_SYMBOLS = " -";

    /**
     * Only the slash and the space are exempt for house numbers.
     */
    public static final String PTRN_ADDRESS_HOME = "[\\W_&&[^/ ]]";
    public static final String PTRN_ADDRESS_HOME_SYMBOLS = " /";

    public static final String PTRN_FOREIGN_NAME = "[\\W_&&[^\\-'(). ]]";
    public static final String PTRN_FOREIGN_NAME_SYMBOLS = " ( ) ' - .";

    public static final String PTRN_FOREIGN_PATRONYMIC = "[\\W_&&[^\\-'(). ]]";
    public static final String PTRN_FOREIGN_PATRONYMIC_SYMBOLS = " ( ) ' - .";

    public static final String PTRN_FOREIGN_SURNAME = "[\\W_&&[^\\-'(). ]]";
    public static final String PTRN_FOREIGN_SURNAME_SYMBOLS = " ( ) ' - .";

    /**
     * In a Java string each four-backslash sequence reaches the regex as an escaped single
     * backslash, so the backslash itself is exempt.
     */
    public static final String PTRN_FOREIGN_BIRTH_PLACE = "[\\W_&&[^\\-'/\\.\\\\ ]]";
    public static final String PTRN_FOREIGN_BIRTH_PLACE_SYMBOLS = " - \\ / .";

    public static final String PTRN_FOREIGN_ISSUED_BY = "[\\W_&&[^\\-'()./\\\\№ ]]";
    public static final String PTRN_FOREIGN_ISSUED_BY_SYMBOLS = " - \\ / . №";

    /**
     * The widest exempt set: common punctuation, en and em dashes, guillemets, quotes, brackets
     * and the numero sign.
     */
    public static final String PTRN_SPECIAL_CHARACTERS = "[\\W_&&[^ .,–\\-—!?/\\\\@':;_+=<>№()\"«»]]";
    public static final String PTRN_SPECIAL_CHARACTERS_SYMBOLS = " . , – - — ! ? / \\ @ ' : ; _ + = < > № ( ) \" « »";

    public static final String ERROR_INVALID = "Некорректное значение";
    public static final String ERROR_EMPTY = "Обязательное поле";
    public static final String ERROR_SHORT = "Значение введено не полностью";
    public static final String ERROR_LONG = "Превышена допустимая длина значения";
    public static final String ERROR_SYMBOLS = "Недопустимо вводить спецсимволы";
    public static final String ERROR_LATIN = "Недопустимо вводить латинские буквы";
    public static final String ERROR_CYRILLIC = "Недопустимо вводить русские буквы";
    public static final String ERROR_DIGITS = "Недопустимо вводить цифры";
    public static final String ERROR_EMAIL = "Некорректный e-mail";
    /**
     * A prefix that is followed by one of the *_SYMBOLS lists.
     */
    public static final String ERROR_SYMBOLS_ALLOWED = "Допустимые символы: ";
    public static final String ERROR_PHONE = "Неверный номер телефона";
}
