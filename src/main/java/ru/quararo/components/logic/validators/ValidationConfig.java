/*
 * Holds the shared validation vocabulary: integer result codes, Russian user-facing error texts
 * and regex character classes. Each PTRN_ regex matches a single disallowed character, so one
 * match anywhere in the input is enough to reject it. Each *_SYMBOLS string lists, separated by
 * spaces, the punctuation that its pattern lets through besides letters and digits. Codes from 100
 * name a character rule, and codes from 200 name a range, card or document check.
 */
package ru.quararo.components.logic.validators;

public class ValidationConfig {
    // Ошибки
    public final static int CODE_INVALID = -1;
    /**
     * The Validator constructor maps the four negative codes to ERROR_INVALID, ERROR_EMPTY,
     * ERROR_SHORT and ERROR_LONG. Its getErrorText falls back to ERROR_INVALID for any code that
     * has no text.
     */
    public final static int CODE_EMPTY = -2;
    public final static int CODE_SHORT = -3;
    public final static int CODE_LONG = -4;

    // Паттерны
    public final static int CODE_PTRN_LATIN = 101;
    /**
     * Each pattern code pairs by name with a PTRN_ constant below, for example 107 with PTRN_NAME.
     */
    public final static int CODE_PTRN_CYRILLIC = 102;
    public final static int CODE_PTRN_DIGITS = 103;
    public final static int CODE_PTRN_EMAIL = 104;
    public final static int CODE_PTRN_SURNAME = 105;
    public final static int CODE_PTRN_SPECIAL_SYMBOLS = 106;
    public final static int CODE_PTRN_NAME = 107;
    public final static int CODE_PTRN_PATRONYMIC = 108;
    public final static int CODE_PTRN_PASSPORT_ISSUED = 109;
    public final static int CODE_PTRN_ADDRESS_REGION = 110;
    public final static int CODE_PTRN_ADDRESS_CITY = 111;
    public final static int CODE_PTRN_ADDRESS_STREET = 112;
    public final static int CODE_PTRN_ADDRESS_HOME = 113;
    public final static int CODE_PTRN_FOREIGN_NAME = 114;
    public final static int CODE_PTRN_FOREIGN_BIRTH_PLACE = 115;
    public final static int CODE_PTRN_FOREIGN_ISSUED_BY = 116;
    public final static int CODE_PTRN_INVALID_MAIL = 117;
    public final static int CODE_PTRN_FOREIGN_SURNAME = 118;
    public final static int CODE_PTRN_FOREIGN_PATRONYMIC = 119;
    public final static int CODE_PTRN_EVA_NAME = 120;
    /**
     * This code is written last but has the lowest value of the pattern group, and it pairs with
     * the generic PTRN_SYMBOLS.
     */
    public final static int CODE_PTRN_SYMBOLS = 100;

    /**
     * These are the lower and upper bound failures of a range check.
     */
    public final static int CODE_RANGE_MIN = 200;
    public final static int CODE_RANGE_MAX = 201;

    public final static int CODE_CARD_INVALID = 202;
    public final static int CODE_DOCUMENT_EXPIRED = 203;

    /**
     * These generic texts are the defaults that Validator registers for the negative codes.
     * setCustomErrorText can replace them per validator.
     */
    public final static String ERROR_EMPTY = "Обязательное поле";
    public final static String ERROR_INVALID = "Некорректное значение";
    public final static String ERROR_SHORT = "Значение введено не полностью";
    public final static String ERROR_LONG = "Превышена допустимая длина значения";

    public final static String ERROR_LATIN = "Недопустимо вводить латинские буквы";
    public final static String ERROR_CYRILLIC = "Недопустимо вводить русские буквы";
    public final static String ERROR_DIGITS = "Недопустимо вводить цифры";
    public final static String ERROR_SYMBOLS = "Недопустимо вводить спецсимволы";
    /**
     * This is a prefix for a list of permitted characters and ends with a colon and a space.
     */
    public final static String ERROR_SYMBOLS_ALLOWED = "Допустимые символы: ";
    public final static String ERROR_EMAIL = "Некорректный e-mail";
    public final static String ERROR_PHONE = "Неверный номер телефона";
    public final static String ERROR_EVA_NAME = "Используйте только кириллицу и пробелы";

    /**
     * These are single-character classes: "Ivan1" matches PTRN_DIGITS at '1', so one find() is
     * enough to detect digits.
     */
    public final static String PTRN_LATIN = "[a-zA-Z]";
    public final static String PTRN_CYRILLIC = "[а-яА-Я]";
    public final static String PTRN_DIGITS = "[0-9]";

    /**
     * This lists exactly the punctuation that PTRN_EMAIL excludes from its match, so the two must
     * be edited together.
     */
    public final static String PTRN_EMAIL_SYMBOLS = " - . ' + _ @";
    /**
     * The class is the intersection of any non-word character or underscore with everything
     * outside the allowed set. In "a#b" the '#' matches, while "a.b_c@d" has no match.
     */
    public final static String PTRN_EMAIL = "[\\W_&&[^\\-.'_+@ ]]";
    public final static String PTRN_SURNAME_SYMBOLS = " - \' ( )";
    /**
     * Surnames allow hyphen, apostrophe, round brackets and space. For example, "O'Neil (Smith)"
     * has no match.
     */
    public final static String PTRN_SURNAME = "[\\W_&&[^\\-'() ]]";
    public final static String PTRN_FOREIGN_SURNAME_SYMBOLS = " ( ) \' - .";
    /**
     * The foreign surname, name and patronymic patterns share one set, which is the surname set
     * plus the dot.
     */
    public final static String PTRN_FOREIGN_SURNAME = "[\\W_&&[^\\-'(). ]]";
    /**
     * This list holds the en dash, hyphen and em dash as separate characters.
     */
    public final static String PTRN_SPECIAL_CHARACTERS_SYMBOLS = " . , – - — ! ? / \\ @ ' : ; _ + = < > № ( ) \" « »";
    /**
     * In the Java literal, "\\\\" becomes the regex \\, which is one literal backslash. The quote,
     * « and » are also allowed.
     */
    public final static String PTRN_SPECIAL_CHARACTERS = "[\\W_&&[^ .,–\\-—!?/\\\\@':;_+=<>№()\"«»]]";
    public final static String PTRN_NAME_SYMBOLS = " - \'";
    public final static String PTRN_NAME = "[\\W_&&[^\\-' ]]";
    public final static String PTRN_FOREIGN_NAME_SYMBOLS = " ( ) \' - .";
    public final static String PTRN_FOREIGN_NAME = "[\\W_&&[^\\-'(). ]]";
    public final static String PTRN_FOREIGN_PATRONYMIC_SYMBOLS = " ( ) \' - .";
    public final static String PTRN_FOREIGN_PATRONYMIC = "[\\W_&&[^\\-'(). ]]";
    public final static String PTRN_PATRONYMIC_SYMBOLS = " - \'";
    public final static String PTRN_PATRONYMIC = "[\\W_&&[^\\-' ]]";
    public final static String PTRN_PASSPORT_ISSUED_SYMBOLS = " № . - ( )";
    /**
     * The № sign is allowed here and in PTRN_FOREIGN_ISSUED_BY, along with dot, hyphen, brackets
     * and space.
     */
    public final static String PTRN_PASSPORT_ISSUED = "[\\W_&&[^\\-.№() ]]";
    public final static String PTRN_FOREIGN_BIRTH_PLACE_SYMBOLS = " - ' / .";
    /**
     * The foreign birth place pattern adds the slash to hyphen, apostrophe, dot and space.
     */
    public final static String PTRN_FOREIGN_BIRTH_PLACE = "[\\W_&&[^\\-'/\\. ]]";
    public final static String PTRN_FOREIGN_ISSUED_BY_SYMBOLS = " - ' ( ) . №";
    public final static String PTRN_FOREIGN_ISSUED_BY = "[\\W_&&[^\\-'().№ ]]";
    public final static String PTRN_ADDRESS_REGION_SYMBOLS = " -";
    /**
     * The region, city and street patterns allow only hyphen and space beside letters and digits.
     */
    public final static String PTRN_ADDRESS_REGION = "[\\W_&&[^\\- ]]";
    public final static String PTRN_ADDRESS_CITY_SYMBOLS = " -";
    public final static String PTRN_ADDRESS_CITY = "[\\W_&&[^\\- ]]";
    public final static String PTRN_ADDRESS_STREET_SYMBOLS = " -";
    public final static String PTRN_ADDRESS_STREET = "[\\W_&&[^\\- ]]";
    public final static String PTRN_ADDRESS_HOME_SYMBOLS = " /";
    /**
     * House numbers allow only slash and space, so "12/3" passes and "12-3" matches at '-'.
     */
    public final static String PTRN_ADDRESS_HOME = "[\\W_&&[^/ ]]";
    /**
     * This is the strictest pattern: space is the only non-word character allowed, and the
     * underscore is rejected too.
     */
    public final static String PTRN_SYMBOLS = "[\\W_&&[^ ]]";
}
