/*
 * Converts numbers, dates, phone strings and unit names to and from the text shown on screen.
 * Numbers go through one shared French-locale NumberFormat, and each number-formatting call sets
 * its minimum fraction digits just before formatting. Dates use shared SimpleDateFormat constants.
 * Most string-to-string date helpers parse with one pattern and reformat with another. On failure
 * a method returns an empty string, null or its input unchanged, depending on the method. Month
 * names come from app string-array resources.
 */
package ru.ralrovik.mlk.utils.text;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;

public class Formatter {

    public static final char NON_BREAKING_CHAR = '\u00A0';
    public static final char ZERO_WIDTH_CHAR = '\u200B';

    private final static String NON_BREAKING_CHAR_STRING = "\u00A0";

    /**
     * Patterns built without an explicit locale take the default locale at the time the class
     * loads, and every caller shares these static instances.
     */
    public static final SimpleDateFormat TIME = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat DATE = new SimpleDateFormat("dd.MM.yyyy HH:mm");
    public static final SimpleDateFormat FULL_MONTH_DATE = new SimpleDateFormat("dd MMMM yyyy");
    public static final SimpleDateFormat SIMPLE_DATE = new SimpleDateFormat("dd MMM yyyy");
    public static final SimpleDateFormat CONTRACT_DATE = new SimpleDateFormat("dd.MM.yyyy");
    public static final SimpleDateFormat ACCOUNT_FORMAT = new SimpleDateFormat("dd MMMM yyyy, HH:mm");
    public static final SimpleDateFormat PAYMENT_IN_DATE = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
    public static final SimpleDateFormat PAYMENT_OUT_DATE = new SimpleDateFormat("dd.MM.yyyy HH:mm");
    public static final SimpleDateFormat UNLOCK_NUMBER = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
    public static final SimpleDateFormat REPORT_FORMAT = new SimpleDateFormat("MM.yyyy");
    /**
     * LLLL is the stand-alone month name, which in languages such as Russian differs from the MMMM
     * form used inside a full date.
     */
    public static final SimpleDateFormat STAND_ALONE_MONTH_YEAR_DATE = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());

    /**
     * Null yields an empty string, and each ASCII space becomes U+00A0, so a value such as "10 GB"
     * stays on one line.
     */
    public static String makeNonBreakingSpaces(String str){
        return str == null ? "" : str.replace(" ", NON_BREAKING_CHAR_STRING);
    }

    /**
     * The French locale formats with a comma as the decimal separator and a space-like grouping
     * character, so 1234.5 with two fraction digits becomes "1 234,50".
     */
    public static final Locale NUMBER_LOCALE = Locale.FRANCE;
    private static final NumberFormat NUMBER = NumberFormat.getInstance(NUMBER_LOCALE);

    /**
     * Matches runs of digits, commas and dots that end in a digit, so a match is at least two
     * characters long and a lone digit such as the one in "5 GB" is left as it is.
     */
    private static Pattern NUMBER_WITH_DOT = Pattern.compile("[0-9,.]+\\d");

    /**
     * Two fraction digits are used only when the value has a fractional part, so 3 gives "3" and
     * 2.5 gives "2,50". The default maximum of three rounds 1.23456 to "1,235". Any exception,
     * including a null number, yields "-".
     */
    public static String toString(Number number) {
        String str;
        try {
            NUMBER.setMinimumFractionDigits(isHaveFractionalPart(number) ? 2 : 0);
            str = NUMBER.format(number);
        } catch (Exception e) {
            e.printStackTrace();
            str = "-";
        }
        return str;
    }

    /**
     * With the flag set, whole numbers also get two fraction digits, so 5 becomes "5,00".
     * Otherwise this behaves like toString(Number).
     */
    public static String toString(Number number, boolean needAlwaysTwoDigits) {
        String str;
        if (needAlwaysTwoDigits) {
            try {
                NUMBER.setMinimumFractionDigits(2);
                str = NUMBER.format(number);
            } catch (Exception e) {
                e.printStackTrace();
                str = "-";
            }
        } else {
            str = toString(number);
        }
        return str;
    }

    /**
     * Each match is reformatted on its own, e.g. "12.5 GB" becomes "12,50 GB", and replaced by
     * its own formatted value.
     */
    public static String replaceDotInStringNumber(String numberWithText) {
        // Null or empty input is returned as is.
        if (!TextUtils.isEmpty(numberWithText)) {
            String numberString = null;
            StringBuffer sb = new StringBuffer();

            Matcher m = NUMBER_WITH_DOT.matcher(numberWithText);
            while (m.find()) {
                int start = m.start();
                int end = m.end();

                numberString = numberWithText.subSequence(start, end).toString();

                if (!TextUtils.isEmpty(numberString)) {
                    try {
                        // Float parsing accepts only dot decimals, so a match such as "1,5" or
                        // "1.2.3" throws and keeps its raw text. A parsed value is reformatted
                        // with French separators.
                        numberString = toString(Float.valueOf(numberString));
                    } catch (Exception ignored) {
                    }

                    // Only raw text left by a failed parse can still hold dots here, so "1.2.3"
                    // becomes "1,2,3".
                    if (numberString.contains(".")) {
                        numberString = numberString.replace(".", ",");
                    }
                }

                // quoteReplacement stops any dollar sign or backslash in the replacement from
                // being read as a group reference.
                m.appendReplacement(sb, Matcher.quoteReplacement(numberString));
            }
            // Copies the text after the last match, so the words around the numbers survive
            // unchanged.
            m.appendTail(sb);
            numberWithText = sb.toString();
        }

        return numberWithText;
    }

    /**
     * intValue truncates toward zero, so the absolute values compare the same way for negatives:
     * -3.2 gives 3.2 - 3 = 0.2 > 0, while 4.0 gives 0.
     */
    public static boolean isHaveFractionalPart(Number number) {
        long intPart = Math.abs(number.intValue());
        double fract = Math.abs(number.doubleValue());

        return fract - intPart > 0;
    }

    /**
     * Parses with French separators and reads only a leading number, so "12,5 GB" yields 12.5. It
     * returns a Long for whole values, a Double otherwise, and null for null or unparseable text.
     */
    public static Number parseNumber(String str) {
        Number number;
        try {
            number = NUMBER.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
            number = null;
        }
        return number;
    }

    /**
     * Any exception, such as a null date, yields an empty string instead of propagating.
     */
    public static String toString(Date date, SimpleDateFormat format) {
        String str;
        try {
            str = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    public static String time(Date date) {
        return toString(date, TIME);
    }

    public static String date(Date date) {
        return toString(date, DATE);
    }

    /**
     * Input must match dd.MM.yyyy HH:mm:ss. The seconds are dropped and the space becomes a line
     * break, which puts the date on one line and HH:mm on the next. Unparseable input yields an
     * empty string.
     */
    public static String paymentDate(String str) {

        String result;

        try {
            result = PAYMENT_OUT_DATE.format(PAYMENT_IN_DATE.parse(str));
            result = result.replace(" ", "\n");
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * Input must match the date-and-time DATE pattern. Only the dd.MM.yyyy part is kept, and a
     * failure yields an empty string.
     */
    public static String contractDate(String str) {
        String date;
        try {
            date = CONTRACT_DATE.format(DATE.parse(str));
        } catch (Exception e) {
            e.printStackTrace();
            date = "";
        }
        return date;
    }

    /**
     * Returns null when the text is null or does not match dd.MM.yyyy.
     */
    public static Date parsContractDate(String str) {
        Date date;
        try {
            date = CONTRACT_DATE.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
            date = null;
        }
        return date;
    }

    public static String digitalDate(Date date) {
        return toString(date, CONTRACT_DATE);
    }

    /**
     * A leading +7 becomes the domestic 8, so "+79161234567" becomes "89161234567". String.replace
     * acts on every "+7" in the string, and a null phone throws.
     */
    public static String phone(String phone) {
        String result;
        if (phone.startsWith("+7")) {
            result = phone.replace("+7", "8");
        } else {
            result = phone;
        }
        return result;
    }

    /**
     * Splits a space-separated date and time onto two lines. Null or empty input gives an empty
     * string.
     */
    public static String detalizationDate(String str) {
        return (TextUtils.isEmpty(str)) ? "" : str.replace(" ", "\n");
    }

    /**
     * This call has no try block, so a null date throws instead of returning an empty string.
     */
    public static String simpleDate(Date date) {
        return SIMPLE_DATE.format(date);
    }

    public static Date parseDate(String str) {
        return parseDate(str, DATE);
    }

    /**
     * Returns null on any parse failure or on null input instead of throwing.
     */
    public static Date parseDate(String str, DateFormat format) {
        Date date;
        try {
            date = format.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
            date = null;
        }
        return date;
    }

    /**
     * Uses the same dd.MM.yyyy pattern and the same null-on-failure rule as parsContractDate.
     */
    public static Date parseContactsDate(String str) {
        Date date;
        try {
            date = CONTRACT_DATE.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
            date = null;
        }
        return date;
    }

    /**
     * Calendar.MONTH is zero-based and serves directly as the index into the month-name array. The
     * result reads as the month name followed by the year.
     */
    public static String parseHumanReadableDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return String.format("%s %s", getMonthName(calendar.get(Calendar.MONTH)), calendar.get(Calendar.YEAR));
    }

    /**
     * Expects MM.yyyy. If parsing fails, the original string is returned unchanged.
     */
    public static String parseHumanReadableDate(String dateFromService) {
        try {
            Date date = REPORT_FORMAT.parse(dateFromService);
            dateFromService = parseHumanReadableDate(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFromService;
    }

    /**
     * Turns MM.yyyy into MM/yy. The one-based month is zero-padded, and the year keeps everything
     * after its first two digits, so a four-digit year gives two digits. Empty or unparseable
     * input is returned as is.
     */
    public static String formatCardExpireDate(String expireDate) {
        if (!TextUtils.isEmpty(expireDate)) {
            try {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(REPORT_FORMAT.parse(expireDate));
                String year = Integer.toString(calendar.get(Calendar.YEAR));
                String month = Integer.toString(calendar.get(Calendar.MONTH) + 1);
                if(month.length() == 1){
                    month = String.format("0%s", month);
                }
                expireDate = String.format("%s/%s", month, year.substring(2, year.length()));
            } catch (ParseException e){
                e.printStackTrace();
            }
        }
        return expireDate;
    }

    /**
     * monthIndex is zero-based and must lie within the resource array, or the array access throws.
     * This needs App.getContext() to return a usable context.
     */
    public static String getMonthName(int monthIndex) {
        String[] months = App.getContext().getResources().getStringArray(R.array.month);
        return months[monthIndex];
    }

    /**
     * Follows the same indexing rule as getMonthName but reads the month_from array.
     */
    public static String getMonthFromName(int monthIndex) {
        String[] months = App.getContext().getResources().getStringArray(R.array.month_from);
        return months[monthIndex];
    }

    /**
     * Null or empty input returns null, not an empty string. Only the first character is
     * upper-cased, using the default locale.
     */
    public static String firstCharToUpperCase(String text) {
        String textStarted = null;
        if (!TextUtils.isEmpty(text)) {
            textStarted = String.format("%s%s", text.substring(0, 1).toUpperCase(), text.substring(1));
        }
        return textStarted;
    }


    /**
     * Matching works on the trimmed, upper-cased value, so "штука" or " Штуки" map to "шт" and
     * "минута" maps to "мин". The length limits keep longer words with the same prefix, such as
     * "штукатурка", from matching. Any other value comes back trimmed in its original case.
     */
    public static String NormalizeMeasureUnit(String unityMeasure) {
        String result;

        if (TextUtils.isEmpty(unityMeasure)) {
            result = "";
        } else {
            String prepared = unityMeasure.trim().toUpperCase();
            if ((prepared.startsWith("ШТУК")) && (prepared.length() <= 5)) {
                result = "шт";
            } else if ((prepared.startsWith("МИНУТ")) && (prepared.length() <= 6)) {
                result = "мин";
            } else {
                result = unityMeasure.trim();
            }
        }
        return result;
    }
}
