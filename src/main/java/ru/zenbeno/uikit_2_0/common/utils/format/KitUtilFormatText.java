package ru.zenbeno.uikit_2_0.common.utils.format;

import android.text.TextUtils;

/**
 * Russian word helpers that pick a plural form by count.
 */
public class KitUtilFormatText
{
    /**
     * Lowercases the rest, so "hELLO" becomes "Hello". Case changes use the default locale, and
     * null or empty input is returned as is.
     */
    public static String upFirstLetter(final String word)
    {
        if (TextUtils.isEmpty(word))
            return word;
        if (word.length() == 1)
            return word.toUpperCase();
        return word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase();
    }
    
    // Получаем флекшен для слова
    public static String getWord(final String word, final String ending, final int count)
    {
        // Joins count, stem and ending. For example, getWord(stem, "ов", 3) gives "3 " + stem +
        // "а".
        return count + " " + word + getWordEnding(ending, count);
    }

    // Получаем флекшен для дня
    public static String getWordDay(final int count, final boolean isGenitiveCase)
    {
        return count + " " + getCountWord(count, isGenitiveCase, "дней", "день", "дня", "д");
    }

    // Получаем множественную форму слово
    public static String getWordEnding(final String word, int countBigger)
    {
        // Строка что возвращаем
        String result = word;
        
        // Если число больше 10, нам важно только число после десятка
        if (countBigger >= 10)
            countBigger = countBigger % 100 / 10 == 1 ? 0 : countBigger % 10;
        
        // В зависимости от случая подбираем флекшен
        switch (word)
        {
            // Only the last digit matters here, except that 11 to 19 take the many form.
            case "ок":
            {
                if (countBigger == 1)
                    result = "ка";
                else if (countBigger > 1 && countBigger < 5)
                    result = "ки";
                else
                    result = "ок";
                break;
            }
            case "ов":
            {
                if (countBigger == 1)
                    result = "";
                else if (countBigger > 1 && countBigger < 5)
                    result = "а";
                else
                    result = "ов";
                break;
            }
            case "ых":
            {
                if (countBigger == 1)
                    result = "ый";
                else
                    result = "ых";
                break;
            }
            case "но":
            {
                if (countBigger == 1)
                    result = "ен";
                else
                    result = "но";
                break;
            }
        }
        
        // An ending not listed in the switch is returned unchanged.
        return result;
    }

    // Получаем флекшен для времени
    public static String getWordHour(final int count, final boolean isGenitiveCase)
    {
        return count + " " + getCountWord(count, isGenitiveCase, "часов", "час", "часа", "ч");
    }

    /**
     * When isGenitiveCase is set, the short form such as "ч" is used for every count.
     */
    private static String getCountWord(final int count, final boolean isGenitiveCase, final String countMore5, final String count1, final String count2_4, final String countShort)
    {
        int countBigger = count;
        String result = countMore5;

        // Если число больше 10, нам важно только число после десятка
        if (countBigger >= 10)
            countBigger %= 10;

        // В зависимости от склонения
        if (isGenitiveCase)
            result = countShort;
        else
        {
            // Если у числа крайняя цифра 1
            if (countBigger == 1)
                result = count1;

            // Если у числа крайняя цифра 2, 3, или 4
            else if (countBigger >= 2 && countBigger <= 4)
                result = count2_4;
        }

        // Если число между 10 и 20, используем множественную форму
        int countTens = count % 100 / 10;
        // count % 100 / 10 is the tens digit, so 11 to 19 take the many-form. 21 gives "21 час",
        // 12 gives "12 часов", 3 gives "3 часа".
        if (!isGenitiveCase && countTens == 1)
            result = countMore5;

        return result;
    }
}
