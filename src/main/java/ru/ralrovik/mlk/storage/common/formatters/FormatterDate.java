/*
 * Parses a date string in a configurable pattern, or takes a Date, and builds an EntityDate with
 * every rendering filled in. format(String) uses the pattern set through setFormat, which defaults
 * to dd.MM.yyyy. addDativeYearMark sets the flag passed to the dative rendering for all later
 * calls.
 */
package ru.ralrovik.mlk.storage.common.formatters;

import java.util.Date;

import ru.zenbeno.utils.format.UtilFormatDate;
import ru.ralrovik.mlk.storage.common.entities.EntityDate;

public class FormatterDate implements Formatter<EntityDate> {

    public final static String FORMAT_DATE_TIME = "dd.MM.yyyy HH:mm";
    public final static String FORMAT_ddMMyyyy = "dd.MM.yyyy";
    public final static String FORMAT_ddMMyy = "dd.MM.yy";

    /**
     * Once switched on it stays on for this instance; no method turns it off.
     */
    private boolean addDativeYearMark = false;

    protected String format = FORMAT_ddMMyyyy;

    public FormatterDate addDativeYearMark() {
        addDativeYearMark = true;
        return this;
    }

    public EntityDate convert(String original, String format) {
        Date date = UtilFormatDate.parseStringToDate(original, format);
        // Where a target pattern equals the input pattern, the original text is reused instead of
        // being reformatted. For example, with dd.MM.yyyy and "01.07.2007", ddMMyyyy is that
        // string, while ddMMyy and dateTime come from the parsed date. format must be non-null for
        // equals.
        String ddMMyyyy = format.equals(FORMAT_ddMMyyyy) ? original : UtilFormatDate.parseDateToString(date, FORMAT_ddMMyyyy);
        String ddMMyy = format.equals(FORMAT_ddMMyy) ? original : UtilFormatDate.parseDateToString(date, FORMAT_ddMMyy);
        String dativeFormatted = UtilFormatDate.parseDateToDativeString(date, addDativeYearMark);
        String dateTimeFormatted = format.equals(FORMAT_DATE_TIME) ? original : UtilFormatDate.parseDateToString(date, FORMAT_DATE_TIME);//dd.MM.yyyy HH:mm
        String timeFormatted = UtilFormatDate.getHumanTime(date);//HH:mm
        return new EntityDate(original, date, ddMMyyyy, ddMMyy, dativeFormatted, dateTimeFormatted, timeFormatted);
    }

    public EntityDate convert(Date date) {
        String ddMMyyyy = UtilFormatDate.parseDateToString(date, FORMAT_ddMMyyyy);
        String ddMMyy = UtilFormatDate.parseDateToString(date, FORMAT_ddMMyy);
        String dativeFormatted = UtilFormatDate.parseDateToDativeString(date, addDativeYearMark);
        String dateTimeFormatted = UtilFormatDate.parseDateToString(date, FORMAT_DATE_TIME);//dd.MM.yyyy HH:mm
        String timeFormatted = UtilFormatDate.getHumanTime(date);//HH:mm
        // There is no source string here, so original is null.
        return new EntityDate(null, date, ddMMyyyy, ddMMyy, dativeFormatted, dateTimeFormatted, timeFormatted);
    }

    @Override
    public EntityDate format(String original) {
        return convert(original, format);
    }

    public FormatterDate setFormat(String format) {
        this.format = format;
        return this;
    }
}
