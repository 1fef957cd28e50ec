/*
 * ReportsPrice prices a report over a date range from per-day, per-week and per-month tariffs held
 * as text. The first tariff that is neither empty nor "0" is used. It is multiplied by the number
 * of whole units of its kind between the two dates.
 */
package ru.ralrovik.mlk.model.reports;

import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.Model;

import java.math.BigDecimal;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Months;
import org.joda.time.Weeks;

public class ReportsPrice extends Model {

    private String perDayPrice;
    private String perWeekPrice;
    private String perMonthPrice;

    /**
     * Joda counts whole elapsed units, so 1 to 15 March is 14 days, 2 weeks and 0 months. With
     * perDayPrice "10" that gives 140. longValue drops any fraction of the tariff. A reversed
     * range gives a negative count. Text that passes isNotZeroPrice but fails to parse is still
     * chosen and yields 0.
     */
    public BigDecimal getPrice(Date dateFrom, Date dateTo) {
        DateTime dateTimeFrom = new DateTime(dateFrom);
        DateTime dateTimeTo = new DateTime(dateTo);

        long durationInDays = Days.daysBetween(dateTimeFrom, dateTimeTo).getDays();
        long durationInWeeks = Weeks.weeksBetween(dateTimeFrom, dateTimeTo).getWeeks();
        long durationInMonths = Months.monthsBetween(dateTimeFrom, dateTimeTo).getMonths();

        return isNotZeroPrice(perDayPrice)
                ?  BigDecimal.valueOf(parsePrice(perDayPrice).longValue() * durationInDays)
                : isNotZeroPrice(perWeekPrice)
                    ?  BigDecimal.valueOf(parsePrice(perWeekPrice).longValue() * durationInWeeks)
                    : isNotZeroPrice(perMonthPrice)
                        ?  BigDecimal.valueOf(parsePrice(perMonthPrice).longValue() * durationInMonths)
                        : BigDecimal.ZERO;
    }

    private BigDecimal parsePrice(String price) {
        try {
            return new BigDecimal(price);
        } catch (Throwable throwable) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Only null, "" and the exact text "0" count as zero, so "0.0" is treated as a set price.
     */
    private boolean isNotZeroPrice(String price) {
        return !(TextUtils.isEmpty(price) || "0".equalsIgnoreCase(price));
    }
}
