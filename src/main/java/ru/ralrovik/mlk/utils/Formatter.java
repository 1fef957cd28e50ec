/*
 * Shared helpers that turn numbers, dates and phone strings into display text and parse them back.
 * Number helpers use one shared NumberFormat with French conventions, and date helpers use fixed
 * SimpleDateFormat patterns. Most methods catch any exception, print it, and return a fallback:
 * "-" for numbers, an empty string or null for dates, or the input unchanged for the report and
 * card-expiry helpers. Month names come from the app's string array R.array.month through
 * App.getContext().
 */
package ru.ralrovik.mlk.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;

public class Formatter {

    /**
     * These formats use the device's default locale, so month names from MMMM and MMM follow the
     * system language.
     */
    public static final SimpleDateFormat TIME = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat DATE = new SimpleDateFormat("dd.MM.yyyy HH:mm");
    public static final SimpleDateFormat FULL_MONTH_DATE = new SimpleDateFormat("dd MMMM yyyy");
    public static final SimpleDateFormat SIMPLE_DATE = new SimpleDateFormat("dd MMM yyyy");
    public static final SimpleDateFormat CONTRACT_DATE = new SimpleDateFormat("dd.MM.yyyy");
    public static final SimpleDateFormat ACCOUNT_FORMAT = new SimpleDateFormat("dd MMMM yyyy, HH:mm");
    public static final SimpleDateFormat DATE_AND_TIME = new SimpleDateFormat("dd MMMM, HH:mm");
    public static final SimpleDateFormat PAYMENT_IN_DATE = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
    public static final SimpleDateFormat PAYMENT_OUT_DATE = new SimpleDateFormat("dd.MM.yyyy HH:mm");
    public static final SimpleDateFormat UNLOCK_NUMBER = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
    public static final SimpleDateFormat REPORT_FORMAT = new SimpleDateFormat("MM.yyyy");
    public static final Locale NUMBER_LOCALE = Locale.FRANCE;
    /**
     * One shared instance whose minimum fraction digits are changed on each call, so every format
     * call sets that value right before formatting.
     */
    private static final NumberFormat NUMBER = NumberFormat.getInstance(NUMBER_LOCALE);
    public static final char NON_BREAKING_CHAR = '\u00A0';
    public static final char ZERO_WIDTH_CHAR = '\u200B';
    private static final String NON_BREAKING_CHAR_STRING = "\u00A0";

    public static String makeNonBreakingSpaces(String text) {
        return text == null ? "" : text.replace(" ", NON_BREAKING_CHAR_STRING);
    }

    public static String toString(Number number) {
        try {
            // A value with a fraction is shown with at least two decimals and a whole value with
            // none: 12.5 gives "12,50" and 12.0 gives "12".
            NUMBER.setMinimumFractionDigits(isHaveFractionalPart(number) ? 2 : 0);
            return NUMBER.format(number);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "-";
    }

    public static String toString(Number number, boolean showTwoDigitsAfterComma) {
        if (showTwoDigitsAfterComma) {
            try {
                NUMBER.setMinimumFractionDigits(2);
                return NUMBER.format(number);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-";
        } else {
            return toString(number);
        }
    }

    public static boolean isHaveFractionalPart(Number number) {
        // The whole part is taken from intValue; for 3.25 that is 3, the absolute double is 3.25,
        // and 0.25 > 0 gives true.
        long longPart = Math.abs(number.intValue());
        double notAbsFractionBalance = Math.abs(number.doubleValue());
        return notAbsFractionBalance - longPart > 0;
    }

    public static Number parseNumber(String data) {
        try {
            // Parsing follows the same French conventions, so "12,5" parses as 12.5.
            return NUMBER.parse(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toString(Date date, SimpleDateFormat format) {
        try {
            return format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String time(Date date) {
        return toString(date, TIME);
    }

    public static String date(Date date) {
        return toString(date, DATE);
    }

    public static String paymentDate(String date) {
        try {
            // Converts "dd.MM.yyyy HH:mm:ss" to "dd.MM.yyyy HH:mm" without seconds, then moves the
            // time onto its own line.
            return PAYMENT_OUT_DATE.format(PAYMENT_IN_DATE.parse(date)).replace(" ", "\n");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String contractDate(String date) {
        try {
            // Input is expected in the full DATE pattern with time; only the day, month and year
            // are kept.
            return CONTRACT_DATE.format(DATE.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static Date parsContractDate(String date) {
        try {
            return CONTRACT_DATE.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String digitalDate(Date date) {
        return toString(date, CONTRACT_DATE);
    }

    public static String phone(String phone) {
        // A leading "+7" is rewritten as "8", so "+7XXX" becomes "8XXX"; any other prefix is
        // returned as is.
        return phone.startsWith("+7") ? phone.replace("+7", "8") : phone;
    }

    public static String detalizationDate(String date) {
        return TextUtils.isEmpty(date) ? "" : date.replace(" ", "\n");
    }

    public static String simpleDate(Date date) {
        return SIMPLE_DATE.format(date);
    }

    public static Date parseDate(String formattedDate) {
        return parseDate(formattedDate, DATE);
    }

    public static Date parseDate(String date, DateFormat format) {
        try {
            return format.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Date parseContactsDate(String date) {
        try {
            return CONTRACT_DATE.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String parseHumanReadableDate(Date dateObj) {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January is index 0 into the month name array.
        cal.setTime(dateObj);
        return String.format("%s %s",
                Formatter.getMonthName(cal.get(Calendar.MONTH)),
                cal.get(Calendar.YEAR));
    }

    public static String parseHumanReadableDate(String date) {
        try {
            // Input is "MM.yyyy"; on a parse failure the original string is returned as is.
            Date dateObj = REPORT_FORMAT.parse(date);
            date = parseHumanReadableDate(dateObj);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String formatCardExpireDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            try {
                Calendar cal = Calendar.getInstance();
                cal.setTime(Formatter.REPORT_FORMAT.parse(date));
                String year = Integer.toString(cal.get(Calendar.YEAR));
                // One is added because Calendar.MONTH is zero-based; index 6 becomes "7" and is
                // then padded to "07".
                String month = Integer.toString(cal.get(Calendar.MONTH) + 1);
                if (month.length() == 1)
                    month = String.format("0%s", month);
                // Only the last two digits of the four-digit year are kept, giving the form
                // "MM/yy".
                date = String.format("%s/%s", month, year.substring(2, year.length()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return date;
    }

    public static String getMonthName(int i) {
        // The array must hold twelve names in calendar order; an index outside it throws.
        String[] month = App.getContext().getResources().getStringArray(R.array.month);
        return month[i];
    }
}
