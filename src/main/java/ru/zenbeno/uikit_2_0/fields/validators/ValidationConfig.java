package ru.zenbeno.uikit_2_0.fields.validators;

/**
 * Error texts returned by the validators and regexes for them. Each PTRN_ regex describes
 * forbidden characters: one match anywhere in a value fails it.
 */
public class ValidationConfig {

    /**
     * Texts are returned as is. A validator returns null, not a text, when the value is valid.
     */
    public static final String ERROR_EMPTY = "Обязательное поле";
    public static final String ERROR_SHORT = "Значение введено не полностью";
    public static final String ERROR_LONG = "Превышена допустимая длина значения";

    public static final String ERROR_CARD_NUMBER = "Неверный номер карты";
    public static final String ERROR_DATE_EXPIRATION = "Неправильный срок";
    public static final String ERROR_EMAIL = "Некорректный e-mail";
    public static final String ERROR_INVALID = "Некорректное значение";
    public static final String ERROR_PHONE = "Неверный номер телефона";

    /**
     * Prefix only. A pattern's *_SYMBOLS list is appended to it, e.g. "Допустимые символы: " + " -
     * '".
     */
    public static final String ERROR_SYMBOLS_ALLOWED = "Допустимые символы: ";
    public static final String ERROR_DIGITS = "Недопустимо вводить цифры";
    public static final String ERROR_LATIN = "Недопустимо вводить латинские буквы";
    public static final String ERROR_CYRILLIC = "Недопустимо вводить русские буквы";
    public static final String ERROR_SYMBOLS = "Недопустимо вводить спецсимволы";

    // helpers

    public static final String PTRN_DIGITS = "[0-9]";
    /**
     * ASCII Latin only.
     */
    public static final String PTRN_LATIN = "[a-zA-Z]";
    /**
     * The ranges а–я and А–Я leave out ё and Ё, so they are listed apart.
     */
    public static final String PTRN_CYRILLIC = "[а-яА-ЯёЁ]";
    /**
     * \W plus _ adds underscore to the set, then && [^ ] removes space: "a_b" matches, "a b" does
     * not.
     */
    public static final String PTRN_SYMBOLS = "[\\W_&&[^ ]]"; // все, кроме буквенно-цифровых символов и пробела
    // все спецсимволы, кроме: пробела, точки, запятой, короткого тире, минуса, длинного тире, восклицательного знака, вопросительного знака, прямой черты, обратной черты, собачки, кавычки (апострофа), двоеточия, точки с запятой, нижнего подчеркивания, плюса, знаков равенства, знаков больше и меньше, значка N, открывающей круглой скобки, закрывающей круглой скобки, кавычки (двойной), кавычки ёлочки открыть, кавычки ёлочки закрыть
    public static final String PTRN_SPECIAL_CHARACTERS = "[\\W_&&[^ .,\u2013\\-\u2014!?/\\\\@':;_+=<>\u2116()\"«»]]";
    /**
     * Message text only, never matched. In PTRN_SPECIAL_CHARACTERS, _ is both added to the set and
     * excluded from it, so underscore is allowed.
     */
    public static final String PTRN_SPECIAL_CHARACTERS_SYMBOLS = " . , \u2013 - \u2014 ! ? / \\ @ ' : ; _ + = < > \u2116 ( ) \" « »";

    // fio

    public static final String PTRN_SURNAME = "[\\W_&&[^\\-'() ]]"; // не буквенно-цифровой символ, кроме : тире, апостроф, круглые скобки, пробел
    /**
     * *_SYMBOLS strings are user-facing lists for ERROR_SYMBOLS_ALLOWED. Edit them together with
     * the exclusions in the matching pattern.
     */
    public static final String PTRN_SURNAME_SYMBOLS = " - ' ( )";

    public static final String PTRN_NAME = "[\\W_&&[^\\-' ]]"; // не буквенно-цифровой символ, кроме : тире, апостроф, пробел
    public static final String PTRN_NAME_SYMBOLS = " - '";

    /**
     * Same regex string as PTRN_NAME. The pattern cache in ValidatorPatterns keeps one error text
     * for both.
     */
    public static final String PTRN_PATRONYMIC = "[\\W_&&[^\\-' ]]"; // не буквенно-цифровой символ, кроме : тире, апостроф, пробел
    public static final String PTRN_PATRONYMIC_SYMBOLS = " - '";

    // фио на ин яз

    public static final String PTRN_FOREIGN_SURNAME = "[\\W_&&[^\\-'(). ]]"; // не буквенно-цифровой символ, кроме : тире, апостроф, круглые скобки, точка, пробел
    public static final String PTRN_FOREIGN_SURNAME_SYMBOLS = " ( ) ' - .";

    public static final String PTRN_FOREIGN_NAME = "[\\W_&&[^\\-'(). ]]"; // не буквенно-цифровой символ, кроме : тире, апостроф, круглые скобки, точка, пробел
    public static final String PTRN_FOREIGN_NAME_SYMBOLS = " ( ) ' - .";

    public static final String PTRN_FOREIGN_PATRONYMIC = "[\\W_&&[^\\-'(). ]]"; // не буквенно-цифровой символ, кроме : тире, апостроф, круглые скобки, точка, пробел
    public static final String PTRN_FOREIGN_PATRONYMIC_SYMBOLS = " ( ) ' - .";

    // паспорт

    public static final String PTRN_FOREIGN_BIRTH_PLACE = "[\\W_&&[^\\-'/\\. ]]"; // не буквенно-цифровой символ, кроме : тире, апостроф, слеш, точка, пробел
    public static final String PTRN_FOREIGN_BIRTH_PLACE_SYMBOLS = " - ' / .";

    public static final String PTRN_FOREIGN_ISSUED_BY = "[\\W_&&[^\\-'().№ ]]"; // не буквенно-цифровой символ, кроме : тире, апостроф, круглые скобки, точка, значок N, пробел
    public static final String PTRN_FOREIGN_ISSUED_BY_SYMBOLS = " - ' ( ) . №";

    public static final String PTRN_PASSPORT_ISSUED = "[\\W_&&[^\\-.№ ]]"; // не буквенно-цифровой символ, кроме : тире, точка, значок N, пробел
    public static final String PTRN_PASSPORT_ISSUED_SYMBOLS = " № . -";

    // адрес

    public static final String PTRN_ADDRESS_REGION = "[\\W_&&[^\\- ]]"; // не буквенно-цифровой символ, кроме : тире, пробел
    public static final String PTRN_ADDRESS_REGION_SYMBOLS = " -";

    public static final String PTRN_ADDRESS_STREET = "[\\W_&&[^\\- ]]"; // не буквенно-цифровой символ, кроме : тире, пробел
    public static final String PTRN_ADDRESS_STREET_SYMBOLS = " -";

    public static final String PTRN_ADDRESS_HOME = "[\\W_&&[^/ ]]"; // не буквенно-цифровой символ, кроме : слеш, пробел
    public static final String PTRN_ADDRESS_HOME_SYMBOLS = " /";

    public static final String PTRN_ADDRESS_CITY = "[\\W_&&[^\\- ]]"; // не буквенно-цифровой символ, кроме : тире, пробел
    public static final String PTRN_ADDRESS_CITY_SYMBOLS = " -";

    /**
     * Character filter only. It does not check the structure of an address.
     */
    public static final String PTRN_EMAIL = "[\\W_&&[^\\-._+@ ]]"; // не буквенно-цифровой символ, кроме : тире, точка, нижнее подчеркивание, плюс, эт, пробел
    public static final String PTRN_EMAIL_SYMBOLS = " - . + _ @";

}
