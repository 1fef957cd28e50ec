/*
 * Holds the amount, email and date limits for ordering a report. Each date getter parses its
 * string field with Formatter.CONTRACT_DATE. When the string is null or empty, it falls back to a
 * date computed from the current time.
 */
package ru.ralrovik.mlk.model;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.Model;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

import ru.ralrovik.mlk.utils.text.Formatter;

public class ReportOrderInfoModel extends Model {
    @Nullable
    public BigDecimal amount;
    @Nullable
    public Integer maxMonthDuration;
    @Nullable
    public String email;
    @Nullable
    public String minDate;
    @Nullable
    public String maxDate;
    @Nullable
    public String minDefaultDate;
    @Nullable
    public String maxDefaultDate;

    /**
     * Falls back to the current moment when maxDate is not set.
     */
    public Date getMaxDate() {
        return !TextUtils.isEmpty(maxDate) ? Formatter.parseDate(maxDate, Formatter.CONTRACT_DATE) : new Date();
    }

    /**
     * Without minDate, goes back maxMonthDuration months and then forward one day; a null duration
     * counts as 1. For example, on 15 May with a duration of 3, this gives 16 Feb at the current
     * time of day.
     */
    public Date getMinDate() {
        if (!TextUtils.isEmpty(minDate)) {
            return Formatter.parseDate(minDate, Formatter.CONTRACT_DATE);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, (maxMonthDuration == null ? 1 : maxMonthDuration) * -1);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            return calendar.getTime();
        }
    }

    /**
     * Without minDefaultDate, returns the first day of the current month, keeping the current time
     * of day.
     */
    public Date getMinDefaultDate() {
        if (!TextUtils.isEmpty(minDefaultDate)) {
            return Formatter.parseDate(minDefaultDate, Formatter.CONTRACT_DATE);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            return calendar.getTime();
        }
    }

    public Date getMaxDefaultDate() {
        return !TextUtils.isEmpty(maxDefaultDate) ? Formatter.parseDate(maxDefaultDate, Formatter.CONTRACT_DATE) : new Date();
    }
}
