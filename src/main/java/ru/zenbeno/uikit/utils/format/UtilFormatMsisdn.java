/*
 * Cleans phone numbers and formats them against masks in which each "X" takes one character; only
 * the country prefix "7" has masks, one plain and one with brackets. Input is reduced to digits,
 * '+', '*' and '#', and an 11-character number starting with 8 is rewritten to start with 7. USSD
 * codes, which start with '*' or '#' and end with '#', skip that rewrite and are returned
 * untouched by format. format picks the mask by prefix, fills its placeholders left to right and
 * prefixes '+'; it returns the input unchanged when there is no mask, the number is too long, or
 * it is incomplete and completeness is required. The public wrappers choose the mask and adjust
 * the leading '+', country digit or local 8, while formatCustom fills a caller's mask from the
 * right.
 */
package ru.zenbeno.uikit.utils.format;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.zenbeno.uikit.utils.log.UtilLog;

public class UtilFormatMsisdn {

    private static final String TAG = UtilFormatMsisdn.class.getSimpleName();

    /**
     * Placeholder in every mask; it is also used as a regex and inside a character class, so it
     * must stay one character with no regex meaning.
     */
    private static String MASK_ITEM = "X";

    private static String RUS_CODE = "7";
    private static String RUS_CODE_LOCAL = "8";
    /**
     * Eleven placeholders, so a complete number fills to "7 912 345-67-89"; the first space marks
     * where the country code ends.
     */
    private static String RUS_MASK = MASK_ITEM + " " + MASK_ITEM + MASK_ITEM + MASK_ITEM + " " + MASK_ITEM + MASK_ITEM + MASK_ITEM + "-" + MASK_ITEM + MASK_ITEM + "-" + MASK_ITEM + MASK_ITEM;
    private static String RUS_MASK_BRACKETS = MASK_ITEM + " (" + MASK_ITEM + MASK_ITEM + MASK_ITEM + ") " + MASK_ITEM + MASK_ITEM + MASK_ITEM + "-" + MASK_ITEM + MASK_ITEM + "-" + MASK_ITEM + MASK_ITEM;
    private static int RUS_LENGTH = 11;

    /**
     * Maps a country-code prefix to its mask; getMask returns the mask of the first key in
     * iteration order that the number starts with.
     */
    private static Map<String, String> masks = new HashMap<>();
    static {
        masks.put(RUS_CODE, RUS_MASK);
    }

    private static Map<String, String> masksBrackets = new HashMap<>();
    static {
        masksBrackets.put(RUS_CODE, RUS_MASK_BRACKETS);
    }

    /**
     * Return true if phone is USSD phone
     */
    public static boolean isUssd(String number) {
        // True for text like "*110#"; "* 110 #" also qualifies, since spaces are not removed
        // first.
        return (number.startsWith("*") || number.startsWith("#")) && number.endsWith("#");
    }

    /**
     * clear all symbols except digits
     */
    public static String clearAllFormat(String number) {
        return number.replaceAll("[^0-9]", "");
    }

    /**
     * clear all symbols except digits, '+', '*' and '#', and change local code 8 to 7
     */
    public static String clearFormatting(String number) {
        String clear = number.replaceAll("[^\\+\\*#0-9]", "");
        if (TextUtils.isEmpty(clear)) return clear;
        // The USSD check runs on the original text, and such input keeps its symbols without the
        // 8-to-7 change.
        if (!isFormatting(number)) return clear;
        // Only an 11-character number starting with 8 changes: "8 (912) 345-67-89" gives
        // "79123456789".
        clear = replaceLocalCode(clear);
        return clear;
    }

    /**
     * clear formatting and change local code 8 to 7, optionally deleting '+' symbol
     */
    public static String clearFormatting(String number, boolean removePlus) {
        String clear = clearFormatting(number);
        // replaceFirst removes the first '+' wherever it stands, not only a leading one.
        if (removePlus) clear = clear.replaceFirst("\\+", "");
        return clear;
    }

    /**
     * clear formatting and change local code 8 to 7, deleting or adding '+' symbol
     */
    public static String clearFormatting(String number, boolean removePlus, boolean addPlus) {
        String clear = clearFormatting(number, removePlus);
        if (addPlus && !clear.startsWith("+")) {
            // A '+' is added only to a complete number that has a mask: "79123456789" becomes
            // "+79123456789", while "7912" stays as is.
            if (isFullNumber(clear, null)) clear = "+" + clear;
        }
        else if (!addPlus && clear.startsWith("+")) {
            clear = clear.substring(1);
        }
        return clear;
    }

    /**
     * clear formatting and remove the country code (only for full numbers if fullMask is true), and remove '+' if removePlus is true
     */
    public static String clearFormattingAndRemoveCountryCode(String number, boolean fullMask, boolean removePlus) {
        String clear = clearFormatting(number, true);
        if (!TextUtils.isEmpty(clear)) {
            if (fullMask) {
                String mask = getMask(clear, false);
                if (mask != null) {
                    if (isFullNumber(clear, mask)) {
                        // The first space of the mask ends the country code, so codeLength is 1
                        // and "+7 912 345-67-89" gives "9123456789"; an incomplete number falls
                        // through and comes back cleared.
                        int codeLength = mask.indexOf(' ');
                        if (codeLength <= clear.length()) return clear.substring(codeLength);
                    }
                }
            }
            else {
                for (String code : masks.keySet()) {
                    if (clear.startsWith(code)) {
                        // Without fullMask, any number starting with a known code loses it,
                        // complete or not: "7912" gives "912".
                        return clear.replaceFirst(code, "");
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(clear)) {
            if (removePlus && clear.startsWith("+")) {
                clear = clear.substring(1);
            }
        }
        return clear;
    }

    /**
     * Format msisdn with country local code (8 for russia instead on 7)
     */
    public static String formatMsisdnLocal(String number) {
        String raw = clearAllFormat(number);
        // The local form is used only when the digits themselves start with 8 and number 11.
        // format turns that 8 into 7, so it is restored afterwards.
        boolean isRussian = (raw.startsWith(RUS_CODE_LOCAL) && raw.length() == RUS_LENGTH);

        String clear = format(number, true, true);
        // "8 912 345 67 89" formats to "+7 (912) 345-67-89" and becomes "8 (912) 345-67-89"; input
        // starting with 7 keeps "+7".
        if (isRussian) return clear.replaceFirst("\\+" + RUS_CODE, RUS_CODE_LOCAL);

        return clear;
    }

    /**
     * formatting only full numbers based on masks (using WITHOUT brackets)
     * @return full formatted number or source if no matching mask or not full matching
     */
    public static String formatFullMsisdn(String number) {
        return format(number, true, false);
    }

    /**
     * format always requires a complete number here, and formatFully only selects the bracketed
     * mask. Afterwards, leadPlus false strips both the '+' and the 7, giving "912 345-67-89".
     * leadPlus with leadCountry forces a leading '+', and leadPlus without it gives "7 912
     * 345-67-89".
     */
    public static String formatRusMsisdn(String number, boolean leadPlus, boolean leadCountry, boolean formatFully) {
        // Text that starts with neither '+' nor 7 and is not a full Russian number is treated as
        // lacking the code, so "9123456789" becomes "79123456789".
        if (!number.startsWith("+") && !number.startsWith(RUS_CODE) && !isFullRusPhone(number)) number = RUS_CODE + number;
        String formatted = format(number, true, formatFully);
        if (!leadPlus) {
            if (formatted.startsWith("+")) formatted = formatted.substring(1);
            if (formatted.startsWith(RUS_CODE)) formatted = formatted.substring(1);
        }
        else {
            if (leadCountry && !formatted.startsWith("+")) {
                formatted = "+" + formatted;
            }
            else if (!leadCountry && formatted.startsWith("+")) {
                formatted = formatted.substring(1);
            }
        }
        // Stripping the 7 leaves the space that followed it in the mask, which trim removes.
        return formatted.trim();
    }

    public static String formatRusMsisdn(String number, boolean leadPlus, boolean leadCountry) {
        return formatRusMsisdn(number, leadPlus, leadCountry, false);
    }

    /**
     * formatting full and part numbers based on masks (using WITHOUT brackets)
     * @return formatted number or source if no matching mask
     */
    public static String formatPartMsisdn(String number) {
        return format(number, false, false);
    }

    /**
     * Besides the early returns, every result is the filled mask with a leading '+'; for example,
     * " 7 1 2 3 " gives "+7 123" when a complete number is not required.
     */
    private static String format(String number, boolean mustFull, boolean isWithBrackets) {
        if (!isFormatting(number)) return number;
        String clear = clearFormatting(number, true);
        if (TextUtils.isEmpty(clear)) return number;
        String mask = getMask(clear, isWithBrackets);
        if (mask == null) return number;
        int maskLength = getMaskLength(mask);
        if (clear.length() > maskLength) return number;
        if (mustFull && !isFullNumber(clear, mask)) return number;
        
        for (char digit : clear.toCharArray()) {
            // Each character fills the leftmost remaining placeholder: "71" gives "7 1XX
            // XXX-XX-XX".
            mask = mask.replaceFirst(MASK_ITEM, String.valueOf(digit));
            if (!mask.contains(MASK_ITEM)) break;
        }

        // cut the unfilled tail of the mask after the last digit
        if (mask.contains(MASK_ITEM)) {
            int lastDigit = -1;
            for (int i = mask.length() - 1; i >= 0; i--) {
                if (!Character.isDigit(mask.charAt(i))) continue;
                lastDigit = i;
                break;
            }
            // Cutting after the last digit also drops the separators that would follow it, so "7
            // 1XX ..." becomes "7 1" and then "+7 1".
            if (lastDigit >= 0) mask = mask.substring(0, lastDigit + 1);
        }
        if (!mask.startsWith("+")) mask = "+" + mask;
        return mask;
    }

    /**
     * Fills the mask from the right with the last characters of the number. For "79123456789" and
     * "XXX-XX-XX" the result is "345-67-89", and leadSpace puts the unused head "7912" and a space
     * in front. A shorter number has no head and no space: "123" gives "1-23".
     */
    public static String formatCustom(String number, String mask, boolean leadSpace, boolean leadPlus) {
        // A null number or mask returns the number as given, unformatted.
        if (number == null || mask == null) return number;
        // Cleaning applies the 8-to-7 change and drops the first '+' before any character is
        // placed.
        number = clearFormatting(number, true);

        // fill the mask from its end with the digits from the end of the number
        StringBuilder reverseMaskBuilder = new StringBuilder(mask);
        // Reversing lets replaceFirst, which fills the leftmost placeholder, fill the mask from
        // its right end.
        mask = reverseMaskBuilder.reverse().toString();
        int alreadyCounter = 0;
        char[] clear = number.toCharArray();
        for (int i = clear.length - 1; i >= 0; i--) {
            char digit = clear[i];
            // Counts the characters placed; the first length minus alreadyCounter characters form
            // the head that leadSpace puts in front.
            alreadyCounter++;
            mask = mask.replaceFirst(MASK_ITEM, String.valueOf(digit));
            if (!mask.contains(MASK_ITEM)) break;
        }
        reverseMaskBuilder = new StringBuilder(mask);
        mask = reverseMaskBuilder.reverse().toString();

        // cut the unfilled head of the mask before the first digit
        if (mask.contains(MASK_ITEM)) {
            int preEnd = -1;
            for (int i = 0; i < mask.length(); i++) {
                if (Character.isDigit(mask.charAt(i))) {
                    preEnd = i;
                    break;
                }
            }
            // If nothing was placed, no digit is found and the mask comes back unfilled.
            if (preEnd >= 0) mask = mask.substring(preEnd);
        }

        if (leadSpace && number.length() > alreadyCounter) {
            mask = number.substring(0, number.length() - alreadyCounter) + " " + mask;
        }

        // The '+' is added even when the head was left out, e.g. "+345-67-89".
        if (leadPlus) mask = "+" + mask;
        return mask;
    }

    private static boolean isFormatting(String number) {
        if (isUssd(number)) return false;
        return true;
    }

    /**
     * changing local format 8 to country format 7
     */
    private static String replaceLocalCode(String number) {
        // The '+' is set aside so the check sees the bare number, and it is restored on return:
        // "+89123456789" gives "+79123456789".
        String noPlus = !number.startsWith("+") ? number : number.substring(1, number.length());
        if (noPlus.startsWith(RUS_CODE_LOCAL) && isFullNumber(noPlus, RUS_MASK)) {
            noPlus = noPlus.replaceFirst(RUS_CODE_LOCAL, RUS_CODE);
        }
        return number.startsWith("+") ? "+" + noPlus : noPlus;
    }

    /**
     * Cleaning already turns a complete 8-prefixed number into a 7-prefixed one; formatRusMsisdn
     * uses this check to decide whether to prepend the 7.
     */
    public static boolean isFullRusPhone(String number) {
        if (number == null) return false;
        number = clearFormatting(number, true);
        if (number.length() == RUS_LENGTH) {
            if (number.startsWith(RUS_CODE) || number.startsWith(RUS_CODE_LOCAL)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A number is complete when its length without a leading '+' equals the mask's placeholder
     * count, which is 11 here. With no mask given, one is looked up by prefix, and a number
     * without a mask is never complete. Any '*' or '#' left in the text counts toward the length.
     */
    private static boolean isFullNumber(String number, String mask) {
        String noPlus = !number.startsWith("+") ? number : number.substring(1, number.length());
        if (mask == null) mask = getMask(number, false);
        if (mask != null && noPlus.length() == getMaskLength(mask)) return true;
        return false;
    }

    /**
     * Returns null when no key prefixes the number, as for "375..." or "0848". HashMap order is
     * unspecified, so if keys that prefix each other were added, which mask is returned would not
     * be defined.
     */
    private static String getMask(String number, boolean isWithBrackets) {
        if (number.startsWith("+")) {
            number = number.substring(1, number.length());
        }
        Map<String, String> maskList = isWithBrackets ? masksBrackets : masks;
        Set<String> masksMain = maskList.keySet();
        for (String masksItem : masksMain) {
            String mask = maskList.get(masksItem);
            if (number.length() >= masksItem.length() && number.startsWith(masksItem)) {
                return mask;
            }
        }
        return null;
    }

    /**
     * Counts placeholders by deleting every other character: RUS_MASK gives 11.
     */
    private static int getMaskLength(String mask) {
        return mask.replaceAll("[^" + MASK_ITEM + "]", "").length();
    }

    /**
     * Logs the cleared, partial and full results for each sample, with and without a leading '+';
     * nothing is checked. " 8 1 2 3 4 5 6 7 8 9 0 " gives "+7 123 456-78-90" for both partial and
     * full, and samples starting with 3 have no mask, so they come back unchanged.
     */
    public static void test() {
        List<String> numbers = new ArrayList<String>() {
            {
                add("");
                add(" 7 ");
                add(" 8  ");
                add(" 7 1 ");
                add(" 7 1 2 ");
                add(" 7 1 2 3 ");
                add(" 7 1 2 3 4 ");
                add(" 7 1 2 3 4 5 ");
                add(" 7 1 2 3 4 5 6 ");
                add(" 7 1 2 3 4 5 6 7 ");
                add(" 7 1 2 3 4 5 6 7 8 ");
                add(" 7 1 2 3 4 5 6 7 8 9 ");
                add(" 7 1 2 3 4 5 6 7 8 9 0 ");
                add(" 8 1 2 3 4 5 6 7 8 9 0 ");
                add(" 7 1 2 3 4 5 6 7 8 9 0  1");

                add(" 3 ");
                add(" 3 7 ");
                add(" 3 7 5 ");
                add(" 3 7 5 1 ");
                add(" 3 7 5 1 2 ");
                add(" 3 7 5 1 2 3 ");
                add(" 3 7 5 1 2 3 4 ");
                add(" 3 7 5 1 2 3 4 5 ");
                add(" 3 7 5 1 2 3 4 5 6 ");
                add(" 3 7 5 1 2 3 4 5 6 7 ");
                add(" 3 7 5 1 2 3 4 5 6 7 8 ");
                add(" 3 7 5 1 2 3 4 5 6 7 8 9 ");
                add(" 3 7 5 1 2 3 4 5 6 7 8 9 0 1");


                add("* 110 #");
                add(" 111");
                add("0848 ");
                add("74 74");
            }
        };
        UtilLog.i(TAG, "--------------------- START FORMATTING TEST ---------------------");
        for (String number : numbers) {
            String numberPlus = "+" + number;
            UtilLog.i(TAG, "number: " + number
                    + "; clear: " + UtilFormatMsisdn.clearFormatting(number)
                    + "; formatPart: " + UtilFormatMsisdn.formatPartMsisdn(number)
                    + "; formatFull: " + UtilFormatMsisdn.formatFullMsisdn(number));
            UtilLog.i(TAG, "number: " + numberPlus
                    + "; clear: " + UtilFormatMsisdn.clearFormatting(numberPlus)
                    + "; formatPart: " + UtilFormatMsisdn.formatPartMsisdn(numberPlus)
                    + "; formatFull: " + UtilFormatMsisdn.formatFullMsisdn(numberPlus));
        }
        UtilLog.i(TAG, "--------------------- FINISH FORMATTING TEST --------------------");
    }
}
