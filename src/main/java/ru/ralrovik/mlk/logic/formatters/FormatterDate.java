/*
 * Parses date strings and renders dates in several fixed layouts through the UtilFormatDate
 * helpers. An EntityDate bundles all of these forms at once. The instance keeps two settings, the
 * input format and whether the dative form gets a year mark, and both are set by chained calls.
 * Every String overload first parses with the current format, then hands the Date to its Date
 * overload. Because a shared instance keeps these settings, call reset before reusing it
 * elsewhere.
 */
package ru.ralrovik.mlk.logic.formatters;

import java.util.Date;

import ru.zenbeno.uikit.utils.date.UtilDate;
import ru.zenbeno.uikit.utils.format.UtilFormatDate;
import ru.quararo.components.logic.entities.EntityDate;

public class FormatterDate {

    public final static String FORMAT_ddMMyyyy = "dd.MM.yyyy";
    public final static String FORMAT_ddMMyy = "dd.MM.yy";
    public final static String FORMAT_TIME = "HH:mm";
    public final static String FORMAT_DATE_TIME = "dd.MM.yyyy HH:mm";

    /**
     * Passed straight to parseDateToDativeString, both by convertToDative and by each convert
     * overload.
     */
    private boolean addDativeYearMark = false;
    /**
     * Protected so subclasses can read it; it defaults to day.month.four-digit-year.
     */
    protected String format = FORMAT_ddMMyyyy;

    /**
     * Returns this so settings can be chained; the new format stays in effect until reset or
     * changed again.
     */
    public FormatterDate setFormat(String format) {
        this.format = format;
        return this;
    }

    public FormatterDate addDativeYearMark() {
        this.addDativeYearMark = true;
        return this;
    }

    /**
     * Delegates to convert(String, String) with the current format, so a string already in that
     * format is reused for the matching field.
     */
    public EntityDate format(String date) {
        return convert(date, format);
    }

    /**
     * Parses with the current format first, so the input must follow it, for example dd.MM.yyyy
     * after a reset.
     */
    public String convertToDative(String date) {
        return convertToDative(convertToDate(date, format));
    }

    public String convertToDative(Date date) {
        return UtilFormatDate.parseDateToDativeString(date, addDativeYearMark);
    }

    public String convertToDateTime(String date) {
        return convertToDateTime(convertToDate(date, format));
    }

    public String convertToDateTime(Date date) {
        return UtilFormatDate.parseDateToString(date, FORMAT_DATE_TIME);
    }

    public String convertToTime(String date) {
        return convertToTime(convertToDate(date, format));
    }

    public String convertToTime(Date date) {
        return UtilFormatDate.getHumanTime(date);
    }

    public String convertToDdMmYyyy(String date) {
        return convertToDdMmYyyy(convertToDate(date, format));
    }

    public String convertToDdMmYyyy(Date date) {
        return UtilFormatDate.parseDateToString(date, FORMAT_ddMMyyyy);
    }

    public Date convertToDate(String date) {
        return convertToDate(date, format);
    }

    public Date convertToDate(String date, String inputFormat) {
        return UtilFormatDate.parseStringToDate(date, inputFormat);
    }

    public String convertToFormat(Date date) {
        return UtilFormatDate.parseDateToString(date, format);
    }

    public String convertToFormat(String date, String inputFormat) {
        return convertToFormat(convertToDate(date, inputFormat));
    }

    /**
     * There is no source string here, so the first EntityDate argument is null, and every other
     * form is computed from the Date.
     */
    public EntityDate convert(Date date) {

        String ddMMyyyy = UtilFormatDate.parseDateToString(date, FORMAT_ddMMyyyy);
        String ddMMyy = UtilFormatDate.parseDateToString(date, FORMAT_ddMMyy);

        String dative = UtilFormatDate.parseDateToDativeString(date, addDativeYearMark);

        String dateTime = UtilFormatDate.parseDateToString(date, FORMAT_DATE_TIME);
        String time = UtilFormatDate.getHumanTime(date);

        return new EntityDate(null, date, ddMMyyyy, ddMMyy, dative, dateTime, time);
    }

    /**
     * For the output form that equals inputFormat, the caller's string is reused unchanged instead
     * of being re-rendered. With FORMAT_ddMMyyyy as input, the ddMMyyyy field is dateStr itself
     * and the rest come from the parsed Date. The dative and time forms are always computed.
     * inputFormat must be non-null because equals is called on it.
     */
    public EntityDate convert(String dateStr, String inputFormat) {

        Date date = UtilFormatDate.parseStringToDate(dateStr, inputFormat);

        String ddMMyyyy = inputFormat.equals(FORMAT_ddMMyyyy) ? dateStr : UtilFormatDate.parseDateToString(date, FORMAT_ddMMyyyy);
        String ddMMyy = inputFormat.equals(FORMAT_ddMMyy) ? dateStr : UtilFormatDate.parseDateToString(date, FORMAT_ddMMyy);

        String dative = UtilFormatDate.parseDateToDativeString(date, addDativeYearMark);

        String dateTime = inputFormat.equals(FORMAT_DATE_TIME) ? dateStr : UtilFormatDate.parseDateToString(date, FORMAT_DATE_TIME);
        String time = UtilFormatDate.getHumanTime(date);

        return new EntityDate(dateStr, date, ddMMyyyy, ddMMyy, dative, dateTime, time);
    }

    /**
     * UtilDate combines the two values into one Date first, and every output form is then rendered
     * from that combined value.
     */
    public EntityDate convert(Date date, Date time) {

        date = UtilDate.getCombineDateAndTime(date, time);

        String ddMMyyyy = UtilFormatDate.parseDateToString(date, FORMAT_ddMMyyyy);
        String ddMMyy = UtilFormatDate.parseDateToString(date, FORMAT_ddMMyy);

        String dative = UtilFormatDate.parseDateToDativeString(date, addDativeYearMark);

        String dateTime = UtilFormatDate.parseDateToString(date, FORMAT_DATE_TIME);
        String humanTime = UtilFormatDate.getHumanTime(date);

        return new EntityDate(null, date, ddMMyyyy, ddMMyy, dative, dateTime, humanTime);
    }

    /**
     * Restores both chained settings to their field defaults.
     */
    public void reset() {
        addDativeYearMark = false;
        format = FORMAT_ddMMyyyy;
    }
}
