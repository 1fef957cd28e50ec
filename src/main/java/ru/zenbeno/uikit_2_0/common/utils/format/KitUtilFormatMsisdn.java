package ru.zenbeno.uikit_2_0.common.utils.format;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Formats and normalizes phone numbers by country masks. Each X in a mask takes one digit, and
 * every other mask character is copied as it stands.
 */
public class KitUtilFormatMsisdn
{
    /**
     * Both maps are keyed by country code. HashMap iteration order is unspecified, so if codes are
     * added, none should be a prefix of another, or getMask would pick between them arbitrarily.
     */
    private static Map<String, String> masks = new HashMap<String, String>();
    private static Map<String, String> masksBrackets = new HashMap<String, String>();
    
    /**
     * Both masks hold 11 X slots, matching RUS_LENGTH.
     */
    private static String RUS_MASK = "X XXX XXX-XX-XX";
    private static String RUS_MASK_BRACKETS = "X (XXX) XXX-XX-XX";
    private static String RUS_CODE = "7";
    private static String RUS_CODE_LOCAL = "8";
    private static int RUS_LENGTH = 11;
    
    private static String MASK_ITEM = "X";
    
    static
    {
        masks.put(RUS_CODE, RUS_MASK);
        masksBrackets.put(RUS_CODE, RUS_MASK_BRACKETS);
    }
    
    /**
     * Keeps digits only, so "+7 (912) 345-67-89" becomes "79123456789". A null phone throws.
     */
    public static String clearAllFormat(String phone)
    {
        return phone.replaceAll("[^0-9]", "");
    }
    
    // Удаляем форматирование, оставляя цифры, плюс, звезды и решетки
    public static String clearFormatting(String phone)
    {
        // Plus, star and hash survive so USSD codes keep their shape.
        String clearPhone = phone.replaceAll("[^\\+\\*#0-9]", "");
        
        if (TextUtils.isEmpty(clearPhone))
            return clearPhone;
        
        // USSD strings such as "*100#" are returned without turning a leading 8 into 7.
        if (!isFormatting(phone))
            return clearPhone;
        
        // "8 (912) 345-67-89" becomes "89123456789" above and "79123456789" here.
        return replaceLocalCode(clearPhone);
    }
    
    // Удаляем из переданного номера все кроме цифр и плюса
    public static String clearFormatting(String phone, boolean replaceLocalCode)
    {
        // Удяляем все лишее
        phone = clearFormatting(phone);
        
        // Если надо убираем плюс
        if (replaceLocalCode)
            phone = phone.replaceFirst("\\+", "");
        
        // The flag strips the first plus found. Turning 8 into 7 has already happened in
        // clearFormatting(phone), whatever the flag.
        return phone;
    }
    
    // Удаляем из переданного номера все кроме цифр и плюса
    public static String clearFormatting(String phone, boolean replaceLocalCode, boolean addPlus)
    {
        // Удяляем все лишее
        phone = clearFormatting(phone, replaceLocalCode);
        
        // Если надо добавить плюс
        if (addPlus && !phone.startsWith("+") && isFullNumber(phone, null))
            phone = "+" + phone;
        else if (!addPlus && phone.startsWith("+"))
            phone = phone.substring(1);
        
        // A plus is added only when the number fills a mask. For example, "79123456789" gives
        // "+79123456789", but "7912" stays as it is.
        return phone;
    }
    
    // Удаляем из переданного номера все кроме цифр и плюса, а так же удаляем код страны
    public static String clearFormattingAndRemoveCountryCode(String phone, boolean smartFullNumberCheck, boolean replaceLocalCode)
    {
        // Очисчаем номер от всего лишнего
        phone = clearFormatting(phone, true);
        
        // Проверяем номер на пустату
        if (TextUtils.isEmpty(phone))
            return phone;
        
        // В зависимости от параметра проверки полной длинны
        if (smartFullNumberCheck)
        {
            // Если информация о стране присутствует в номере телефона
            String mask = getMask(phone, false);
            // With smart checking the code is cut only from a complete number. "89123456789"
            // becomes "79123456789" above and "9123456789" here, while "7912" keeps its 7.
            if (mask != null)
            {
                // Если номер длины полный
                if (isFullNumber(phone, mask))
                {
                    // Получаем позицию первого разделителя
                    int index = mask.indexOf(' ');
                    
                    // Если позиция корректна
                    if (index <= phone.length())
                    {
                        // Удаляем телефонный код
                        return phone.substring(index);
                    }
                }
            }
        }
        else
        {
            // Without smart checking, any registered code prefix is cut regardless of length, so
            // "7912" becomes "912".
            for (String code : masks.keySet())
            {
                if (phone.startsWith(code))
                {
                    // The code is used as a regular expression. A plain digit code matches itself,
                    // and since the number starts with it, the leading copy is the one removed.
                    return phone.replaceFirst(code, "");
                }
            }
        }
        
        // Проверяем номер на пустоту
        if (TextUtils.isEmpty(phone))
            return phone;
        
        // Если надо убираем плюс
        if (replaceLocalCode)
        {
            if (phone.startsWith("+"))
            {
                phone = phone.substring(1);
            }
        }
        
        return phone;
    }
    
    // Удаляем всю текстовоу шелуху
    private static String format(String text, boolean fullOnly, boolean divideCode)
    {
        // Является ли строка номером телефона
        if (!isFormatting(text))
            return text;
        
        // Оставляем в номере только цифры и плюс
        String phone = clearFormatting(text, true);
        
        // Если строка путая не возращаем ее первоначальный вид
        if (TextUtils.isEmpty(phone))
            return text;
        
        // Получаем нужную маску, в зависимости от номера
        String mask = getMask(phone, divideCode);
        // A number whose first digit has no registered mask comes back exactly as the caller
        // passed it, not cleaned.
        if (mask == null)
            return text;
        
        // Если длина полученного номера больше, чем вмещает маска
        int maskLength = getMaskLength(mask);
        // A number longer than the mask's 11 slots is returned unchanged rather than cut.
        if (phone.length() > maskLength)
            return text;
        
        // Если задан режим строгого форматирования
        if (fullOnly)
        {
            // Если номер не полный
            if (!isFullNumber(phone, mask))
                return text;
        }
        
        // Заполняем маску
        for (char symbol : phone.toCharArray())
        {
            // Заполняем
            mask = mask.replaceFirst(MASK_ITEM, String.valueOf(symbol));
            
            // Если все заполнили, выходим
            if (!mask.contains(MASK_ITEM))
                break;
        }
        
        // Если заполнена не вся маска
        if (mask.contains(MASK_ITEM))
        {
            // Помещаем итератор в конец
            int index = mask.length() - 1;
            
            // Ищем крайнее начертание
            for (; index >= 0;)
            {
                // Запоминаем символ
                char symbol = mask.charAt(index);
                
                // Выходим если нашли
                if (Character.isDigit(symbol))
                    break;
                
                // Уменьшаем итератор
                index--;
            }
            
            // Если стартовый итератор указывает на символ
            if (index >= 0)
            {
                // Урезаем строку до последней заполненной цифры
                mask = mask.substring(0, index + 1);
            }
        }
        
        // В зависимости от случая возвращаем отформатированную строку
        return mask.startsWith("+") ? mask : "+"+mask;
    }
    
    // Заполнение своей маски
    public static String formatCustom(String phone, String mask, boolean reverceStringTrim, boolean addPlus)
    {
        // Если что-то пустое, возвращаем все как есть
        if (phone == null || mask == null)
            return phone;
        
        // Очищаем номер от лишнего
        phone = clearFormatting(phone, true);
        
        // Получаем маску, перевернув ее
        StringBuilder reversMask = new StringBuilder(mask).reverse();
        // The mask is reversed so the number fills it from its last digit. For example,
        // "79123456789" into "XXX-XX-XX" gives "345-67-89".
        String resultMask = reversMask.toString();
        
        // Запоминаем обрезанное от исходной маски
        int trimmed = 0;
        
        // Проходимся по цифрам в номере с конца
        char[] phoneChars = phone.toCharArray();
        // An empty number leaves the mask returned with its X slots.
        for (int i = phoneChars.length - 1; i >= 0; i--)
        {
            // Вытаскиваем символ
            char symbol = phoneChars[i];

            // Заполняем символом номера маску
            resultMask = resultMask.replaceFirst(MASK_ITEM, String.valueOf(symbol));

            // Если маска закончилась, значит мы все перенесли
            trimmed++;
            // trimmed counts the digits placed, 7 in that example. It is incremented before the
            // break so the last digit is included.
            if (!resultMask.contains(MASK_ITEM))
                break;
        }
        
        // Возвращаем маску в нормальное состояние, делая ее нормальной и читаемой
        resultMask = new StringBuilder(resultMask).reverse().toString();
        
        // Если заполнение прошло не полностью
        if (resultMask.contains(MASK_ITEM))
        {
            // Ищем начала написание к получившемуся результату
            for (int i = 0; i < resultMask.length(); i++)
            {
                // Если наткнулись на число, отсекаем все лишнее до него
                if (Character.isDigit(resultMask.charAt(i)))
                {
                    // With too few digits, the unfilled head of the mask is dropped up to the
                    // first digit, so "6789" into "XXX-XX-XX" gives "67-89".
                    resultMask = resultMask.substring(i);
                    break;
                }
            }
        }
        
        // Если надо отрезать то что не влезло в маску
        if (reverceStringTrim)
        {
            // Digits that did not fit are put in front with a space, as in "7912 345-67-89".
            String trimString = phone.substring(0, phone.length() - trimmed);
            if (!TextUtils.isEmpty(trimString))
                resultMask = trimString + " " + resultMask;
        }
        
        // Если надо презаписываем добавив плюс
        if (addPlus)
            resultMask = "+" + resultMask;
        
        return resultMask;
    }
    
    // Полное форматирование номера
    public static String formatFullMsisdn(String phone)
    {
        // Only a complete 11-digit number starting with 7 or 8 is formatted, as in "+7 912
        // 345-67-89". Anything else comes back unchanged.
        return format(phone, true, false);
    }

    // Форматирование номеров России
    public static String formatMsisdnLocal(String phone)
    {
        // Определяем был ли переданный номер России
        boolean isLocal = false;
        
        // Очищаем номер от кода местоположения
        String clearPhone = clearAllFormat(phone);
        // Checked on the raw digits because format turns a leading 8 into +7, and this flag
        // restores it afterwards. "89123456789" gives "8 (912) 345-67-89".
        if (clearPhone.startsWith(RUS_CODE_LOCAL))
        {
            if (clearPhone.length() == RUS_LENGTH)
            {
                isLocal = true;
            }
        }
        
        // Форматируем номер
        phone = format(phone, true, true);
        
        // Заменяем код местоположения
        if (isLocal)
        {
            // The plus is escaped because replaceFirst takes a regular expression.
            phone = phone.replaceFirst("\\+" + RUS_CODE, RUS_CODE_LOCAL);
        }
        
        return phone;
    }
    
    // Частично заполняем строку
    public static String formatPartMsisdn(String phone)
    {
        // Partial input is filled up to its last digit, so "7912" gives "+7 912".
        return format(phone, false, false);
    }

    // Полное форматирование номера России
    public static String formatRusMsisdn(String phone, boolean replaceLocalCode, boolean addPlus)
    {
        return formatRusMsisdn(phone, replaceLocalCode, addPlus, false);
    }

    /**
     * A number without a leading + or 7 that is not a full Russian number gets 7 prepended, so
     * "9123456789" is formatted as "+7 912 345-67-89". A null phone throws.
     */
    public static String formatRusMsisdn(String phone, boolean replaceLocalCode, boolean addPlus, boolean divideCode)
    {
        // Проверяем код на присутствие
        if (!phone.startsWith("+") && !phone.startsWith(RUS_CODE) && !isFullRusPhone(phone))
            phone = RUS_CODE + phone;

        // Форматируем номер
        phone = format(phone, true, divideCode);

        // Если надо все удалить
        if (!replaceLocalCode)
        {
            // With replaceLocalCode false, both the plus and the 7 are dropped, and trim removes
            // the space left behind. This gives "912 345-67-89", or "(912) 345-67-89" with
            // divideCode.
            if (phone.startsWith("+"))
                phone = phone.substring(1);

            if (phone.startsWith(RUS_CODE))
                phone = phone.substring(1);
        }
        else
        {
            if (addPlus && !phone.startsWith("+"))
                phone = "+" + phone;
            else if (!addPlus && phone.startsWith("+"))
                phone = phone.substring(1);
        }

        // Удаляем пробелы по краям номера
        phone = phone.trim();

        return phone;
    }
    
    // Возвращаем нужную маску для номера
    private static String getMask(String phone, boolean divideCode)
    {
        // Если дополнительно указан знак плюса, удаляем его
        if (phone.startsWith("+"))
            phone = phone.substring(1, phone.length());
        
        // Ищем нужную маску
        for (Map.Entry<String, String> entry : (divideCode ? masksBrackets : masks).entrySet())
        {
            // Запоминаем код и маску
            String code = entry.getKey();
            String mask = entry.getValue();
            
            // Если длина номера позволяет определит код, ищем
            if (phone.length() >= code.length())
            {
                // Если код в номере
                if (phone.startsWith(code))
                {
                    // Возвращаем текущую маску
                    return mask;
                }
            }
        }
        
        // Null means the number starts with no registered code, and callers then leave it
        // unformatted.
        return null;
    }
    
    // Возвращаем длину маски
    private static int getMaskLength(String mask)
    {
        // Counts only the X slots, so both registered masks give 11 despite their separators.
        return mask.replaceAll("[^" + MASK_ITEM + "]", "").length();
    }
    
    private static boolean isFormatting(String phone)
    {
        return !isUssd(phone);
    }
    
    // Валидация полного номера телефона
    private static boolean isFullNumber(String phone, String mask)
    {
        // Удаляем несущественное
        if (phone.startsWith("+"))
            phone = phone.substring(1, phone.length());
        
        // Если маска не пришла извне
        if (mask == null)
        {
            // Ищем ее сами
            mask = getMask(phone, false);
        }
        
        // Если маску нашли
        if (mask != null)
        {
            // Получаем размер маски
            int maskLength = getMaskLength(mask);
            
            // Возвращаем результат сравнения длин
            return phone.length() == maskLength;
        }
        
        // A number with no registered code is never full, whatever its length.
        return false;
    }
    
    // Валидация полного номера телефона для проверки номера
    // Проверка входит и на то полный ли номер,
    // просто необходима еще одна проверка
    public static boolean isFullRusPhone(String phone)
    {
        if (phone == null)
            return false;
        
        // Если номер получится после относительно верно
        phone = clearFormatting(phone, true);
        // The length counts every character clearFormatting keeps, including '*' and '#', so only
        // length and first digit are checked.
        if (phone.length() == RUS_LENGTH)
        {
            // Если номер содержит правильную комбинацию
            if (phone.startsWith(RUS_CODE) || phone.startsWith(RUS_CODE_LOCAL))
            {
                return true;
            }
        }
        
        return false;
    }
    
    public static boolean isUssd(String text)
    {
        // Needs a leading * or # and a trailing #, as in "*100#". A lone "#" also matches, and a
        // null text throws.
        return (text.startsWith("*") || text.startsWith("#")) && text.endsWith("#");
    }
    
    // Заменяем местный код на код страны в полном номере
    private static String replaceLocalCode(String phone)
    {
        // Очищаем от плюса
        String phoneClear = !phone.startsWith("+") ? phone : phone.substring(1, phone.length());
        
        // Обрезаем 8-ку при необходимости
        if (phoneClear.startsWith(RUS_CODE_LOCAL))
        {
            // Only an 11-digit number has its 8 replaced, so a short entry such as "8912" keeps
            // its 8.
            if (isFullNumber(phoneClear, RUS_MASK))
            {
                // replaceFirst hits the leading 8 because the number starts with it.
                phoneClear = phoneClear.replaceFirst(RUS_CODE_LOCAL, RUS_CODE);
            }
        }
        
        // Если номер был с плюсом
        if (phone.startsWith("+"))
        {
            // Возвращаем ему плюс
            phoneClear = "+" + phoneClear;
        }
        
        return phoneClear;
    }
}
