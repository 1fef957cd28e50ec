/*
 * Builds Russian count phrases: it capitalizes a word, picks a suffix or a whole word form from
 * the last digits of a count, and joins the count, a space and the word. getWord relies on
 * getWordEnding, and getWordDay and getWordHour rely on getCountWord. Both pick the form the same
 * way for counts of 10 and more: a tens digit of 1 gives the "many" form, a last digit of 1 gives
 * the singular, 2 to 4 give the "few" form, and anything else gives "many".
 */
package ru.zenbeno.uikit.utils.format;

import android.text.TextUtils;

public class UtilFormatText {

    /**
     * Null or empty input comes back unchanged. Otherwise the first character is upper-cased and
     * the rest lower-cased, so "hELLO" becomes "Hello".
     */
    public static String upFirstLetter(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        if (value.length() == 1) {
            return value.toUpperCase();
        }
        return value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase();
    }

    /**
     * The word argument is a key that selects a set of suffixes, not the word itself. An unknown
     * key is returned unchanged as its own suffix.
     */
    public static String getWordEnding(String word, int count) {
        int ostatok;
        // From 10 upward only the last digit is used, so 21 gives 1, except that a tens digit of 1
        // (11-19, 111-119) gives 0. Below 10 the count is used as is, including negative values.
        if (count >= 10) {
            ostatok = count % 100 / 10 == 1 ? 0 : count % 10;
        } else {
            ostatok = count;
        }
        switch (word) {
            case "но":
                return ostatok == 1 ? "ен" : "но";
            case "ов":
                // For example, 21 gives 1 and the empty suffix, 23 gives 3 and the middle form,
                // and 15 or 0 give the "many" form. A negative count below 10 is kept as is and so
                // also falls into the last branch.
                if (ostatok == 1) {
                    return "";
                } else if (ostatok > 1 && ostatok < 5) {
                    return "а";
                } else {
                    return "ов";
                }
            case "ок":
                if (ostatok == 1) {
                    return "ка";
                } else if (ostatok > 1 && ostatok < 5) {
                    return "ки";
                } else {
                    return "ок";
                }
            case "ых":
                if (ostatok == 1) {
                    return "ый";
                } else {
                    return "ых";
                }
            default:
                return word;
        }
    }

    /**
     * For example, getWord(stem, key, 22) returns "22 " followed by the stem and the suffix chosen
     * for a remainder of 2.
     */
    public static String getWord(String word, String endingWord, int count) {
        return count + " " + word + getWordEnding(endingWord, count);
    }

    public static String getWordDay(int count, boolean short_) {
        return count + " " + getCountWord(count, short_, "дней", "день", "дня", "д");
    }

    public static String getWordHour(int count, boolean short_) {
        return count + " " + getCountWord(count, short_, "часов", "час", "часа", "ч");
    }

    /**
     * The short flag overrides everything and returns wordShort for any count. Otherwise 21 gives
     * word1, 112 gives word5 because its tens digit is 1, and 34 gives word2. Negative counts give
     * negative remainders, so they always end in word5.
     */
    private static String getCountWord(int count, boolean short_, String word5, String word1, String word2, String wordShort) {
        String outWord;

        int hu = (count % 100 / 10);
        if (short_) {
            outWord = wordShort;
        } else {
            if (hu == 1) {
                outWord = word5;
            } else {
                int edi = (count % 10);
                switch (edi) {
                    case 1:
                        outWord = word1;
                        break;
                    case 2:
                    case 3:
                    case 4:
                        outWord = word2;
                        break;
                    default:
                        outWord = word5;
                        break;
                }
            }
        }

        return outWord;
    }
}
