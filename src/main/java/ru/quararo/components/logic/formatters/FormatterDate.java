/*
 * Turns dates into an EntityDate that holds several text renderings of the same moment, or into
 * single strings, using the KitUtilFormatDate helpers. The string inputs are parsed with the
 * instance's format field unless a format is passed in, and dative output follows the
 * addDativeYearMark flag. Both settings stay on the instance across calls until reset restores the
 * dd.MM.yyyy pattern and clears the flag.
 */
package ru.quararo.components.logic.formatters;

import java.util.Date;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityDate;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;

public class FormatterDate {

    public static final String FORMAT_DATE_TIME = "dd.MM.yyyy HH:mm";
    public static final String FORMAT_ddMMyy = "dd.MM.yy";
    public static final String FORMAT_ddMMyyyy = "dd.MM.yyyy";
    public static final String FORMAT_TIME = "HH:mm";

    /**
     * This is the parsing pattern for the single-argument string methods and format(String), and
     * the output pattern for convertToFormat(Date).
     */
    protected String format = FORMAT_ddMMyyyy;
    private boolean addDativeYearMark = false;

    @Inject
    public FormatterDate() {
    }

    /**
     * The flag is read by every dative rendering on this instance, both in convert and in
     * convertToDative, until reset is called.
     */
    public FormatterDate addDativeYearMark() {
        addDativeYearMark = true;
        return this;
    }

    public EntityDate convert(String date, String format) {
        Date dateObject = KitUtilFormatDate.parseStringToDate(date, format);
        // When the input pattern already equals a target pattern, the original string is reused
        // instead of being formatted again; with FORMAT_ddMMyyyy input, dateDdMmYyyy is the same
        // string as date. The same holds for the short-year and date-time forms below.
        String dateDdMmYyyy = !format.equals(FORMAT_ddMMyyyy) ? KitUtilFormatDate.parseDateToString(dateObject, FORMAT_ddMMyyyy) : date;
        String dateDdMmYy = !format.equals(FORMAT_ddMMyy) ? KitUtilFormatDate.parseDateToString(dateObject, FORMAT_ddMMyy) : date;
        String dateDative = KitUtilFormatDate.parseDateToDativeString(dateObject, addDativeYearMark);
        String dateTime = !format.equals(FORMAT_DATE_TIME) ? KitUtilFormatDate.parseDateToString(dateObject, FORMAT_DATE_TIME) : date;
        String time = KitUtilFormatDate.getHumanTime(dateObject);

        // Only this overload keeps the source string in EntityDate; the Date-based overloads pass
        // null in its place.
        return new EntityDate(date, dateObject, dateDdMmYyyy, dateDdMmYy, dateDative, dateTime, time);
    }

    public EntityDate convert(Date dateObject) {
        String dateDdMmYyyy = KitUtilFormatDate.parseDateToString(dateObject, FORMAT_ddMMyyyy);
        String dateDdMmYy = KitUtilFormatDate.parseDateToString(dateObject, FORMAT_ddMMyy);
        String dateDative = KitUtilFormatDate.parseDateToDativeString(dateObject, addDativeYearMark);
        String dateTime = KitUtilFormatDate.parseDateToString(dateObject, FORMAT_DATE_TIME);
        String time = KitUtilFormatDate.getHumanTime(dateObject);

        return new EntityDate(null, dateObject, dateDdMmYyyy, dateDdMmYy, dateDative, dateTime, time);
    }

    public EntityDate convert(Date date, Date time) {
        // The day comes from date and the clock time from time, merged by KitUtilDate before every
        // rendering, so all fields describe that single combined moment.
        Date dateObject = KitUtilDate.getCombineDateAndTime(date, time);
        String dateDdMmYyyy = KitUtilFormatDate.parseDateToString(dateObject, FORMAT_ddMMyyyy);
        String dateDdMmYy = KitUtilFormatDate.parseDateToString(dateObject, FORMAT_ddMMyy);
        String dateDative = KitUtilFormatDate.parseDateToDativeString(dateObject, addDativeYearMark);
        String dateTime = KitUtilFormatDate.parseDateToString(dateObject, FORMAT_DATE_TIME);
        String timeHuman = KitUtilFormatDate.getHumanTime(dateObject);

        return new EntityDate(null, dateObject, dateDdMmYyyy, dateDdMmYy, dateDative, dateTime, timeHuman);
    }

    public Date convertToDate(String date) {
        return convertToDate(date, format);
    }

    public Date convertToDate(String date, String format) {
        return KitUtilFormatDate.parseStringToDate(date, format);
    }

    /**
     * The input is parsed with the current format field, not with FORMAT_DATE_TIME, and then
     * rendered as date and time.
     */
    public String convertToDateTime(String date) {
        return convertToDateTime(convertToDate(date, format));
    }

    public String convertToDateTime(Date date) {
        return KitUtilFormatDate.parseDateToString(date, FORMAT_DATE_TIME);
    }

    public String convertToDative(String date) {
        return convertToDative(convertToDate(date, format));
    }

    public String convertToDative(Date date) {
        return KitUtilFormatDate.parseDateToDativeString(date, addDativeYearMark);
    }

    public String convertToDdMmYyyy(String date) {
        return convertToDdMmYyyy(convertToDate(date, format));
    }

    public String convertToDdMmYyyy(Date date) {
        return KitUtilFormatDate.parseDateToString(date, FORMAT_ddMMyyyy);
    }

    /**
     * The input is parsed with formatFrom and written out in the instance's format, so setFormat
     * picks the output pattern here.
     */
    public String convertToFormat(String date, String formatFrom) {
        return convertToFormat(convertToDate(date, formatFrom));
    }

    public String convertToFormat(Date date) {
        return KitUtilFormatDate.parseDateToString(date, format);
    }

    public String convertToTime(String date) {
        return convertToTime(convertToDate(date, format));
    }

    public String convertToTime(Date date) {
        return KitUtilFormatDate.getHumanTime(date);
    }

    public EntityDate format(String date) {
        return convert(date, format);
    }

    public void reset() {
        addDativeYearMark = false;
        format = FORMAT_ddMMyyyy;
    }

    /**
     * Returns this for chaining; the new pattern applies to all later calls, not only the next
     * one.
     */
    public FormatterDate setFormat(String format) {
        this.format = format;
        return this;
    }
}
