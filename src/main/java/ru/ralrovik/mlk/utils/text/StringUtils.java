/*
 * Converts boxed values and strings to display text, turning null into an empty string, and
 * formats phone numbers that pass Validator.PHONE.
 */
package ru.ralrovik.mlk.utils.text;

import java.math.BigDecimal;

public class StringUtils {

    /**
     * A bad pattern or mismatched arguments yield an empty string instead of an exception.
     */
    public static String format(String pattern, Object... args) {
        String result = "";
        try {
            result = String.format(pattern, args);
        } catch (Exception ex) {
        }
        return result;
    }

    public static String fixNull(String str) {
        return str == null ? "" : str;
    }

    public static String string(Long value) {
        return value == null ? "" : value.toString();
    }

    public static String string(BigDecimal value) {
        return value == null ? "" : value.toString();
    }

    public static String string(Integer value) {
        return value == null ? "" : value.toString();
    }

    public static String string(Boolean value) {
        return value == null ? "" : value.toString();
    }

    /**
     * Invalid input is returned unchanged. Otherwise all non-digits are dropped and the last ten
     * digits are kept and grouped 3-3-4, so "+7 (916) 123-45-67" becomes "916 123 4567".
     */
    public static String formatPhone(String phone) {
        if (!Validator.PHONE.isValid(phone)) {
            return phone;
        }
        String digits = phone.replaceAll("\\D", "");
        if (digits.length() > 10) {
            digits = digits.substring(digits.length() - 10);
        }
        return digits.replaceFirst("(\\d{3})(\\d{3})(\\d+)", "$1 $2 $3");
    }
}
