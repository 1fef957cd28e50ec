/*
 * Converts date strings and Date objects between fixed display patterns and a configurable one,
 * using KitUtilFormatDate. Each String overload parses its input with the pattern stored in format
 * and passes the Date to its Date overload, which renders it. setFormat and addDativeYearMark
 * return the same instance for chaining. Their settings persist until reset, so a shared instance
 * carries one caller's settings into the next call.
 */
package ru.zenbeno.uikit_2_0.common.formatters;

import java.util.Date;

import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;

public class KitFormatterDate {
    public static final String FORMAT_ddMMyyyy = "dd.MM.yyyy";
    public static final String FORMAT_ddMMyy = "dd.MM.yy";
    public static final String FORMAT_DATE_TIME = "dd.MM.yyyy HH:mm";
    public static final String FORMAT_DATE_d_MMMM = "d MMMM";
    public static final String FORMAT_TIME = "HH:mm";

    // Конвертация по умолчанию: из "dd.MM.yyyy" в "dd.MM.yyyy HH:mm"

    private boolean addDativeYearMark = false;
    /**
     * The pattern used to parse String input, and the output pattern of convertToFormat(Date).
     */
    protected String format = FORMAT_ddMMyyyy;

    public KitFormatterDate addDativeYearMark() {
        addDativeYearMark = true;
        return this;
    }

    public Date convertToDate(String dateStr) {
        return convertToDate(dateStr, format);
    }

    public Date convertToDate(String dateStr, String format) {
        return KitUtilFormatDate.parseStringToDate(dateStr, format);
    }

    public String convertToDateTime(String dateStr) {
        return convertToDateTime(convertToDate(dateStr, format));
    }

    public String convertToDateTime(Date date) {
        return KitUtilFormatDate.parseDateToString(date, FORMAT_DATE_TIME);
    }

    public String convertToDative(String dateStr) {
        return convertToDative(convertToDate(dateStr, format));
    }

    public String convertToDative(Date date) {
        // Whatever addDativeYearMark chose on this instance is passed through unchanged.
        return KitUtilFormatDate.parseDateToDativeString(date, addDativeYearMark);
    }

    public String convertToDdMmYyyy(String dateStr) {
        return convertToDdMmYyyy(convertToDate(dateStr, format));
    }

    public String convertToDdMmYyyy(Date date) {
        return KitUtilFormatDate.parseDateToString(date, FORMAT_ddMMyyyy);
    }

    /**
     * Parses with the caller's currentFormat rather than the stored pattern, then prints with the
     * stored pattern, so setFormat picks the target here.
     */
    public String convertToFormat(String dateStr, String currentFormat) {
        return convertToFormat(convertToDate(dateStr, currentFormat));
    }

    public String convertToFormat(Date date) {
        return KitUtilFormatDate.parseDateToString(date, format);
    }

    public String convertToTime(String dateStr) {
        return convertToTime(convertToDate(dateStr, format));
    }

    public String convertToTime(Date date) {
        return KitUtilFormatDate.parseDateToString(date, FORMAT_TIME);
    }

    /**
     * Restores both settings to their defaults so the instance can be reused with a clean state.
     */
    public void reset() {
        addDativeYearMark = false;
        format = FORMAT_ddMMyyyy;
    }

    public KitFormatterDate setFormat(String format) {
        this.format = format;
        return this;
    }
}
