/*
 * Autopayment period choices and human-readable schedule text. A lazily built, insertion-ordered
 * map ties Russian period labels to the numeric ids 1 (daily), 2 (weekly) and 3 (monthly).
 * getPaymentTime turns a date plus one of those ids into a sentence describing when the payment
 * runs.
 */
package ru.ralrovik.mlk.logic.helpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import ru.zenbeno.utils.date.UtilDate;
import ru.ralrovik.mlk.storage.common.entities.EntityDate;

public class HelperAutopayments {

    /**
     * Filled on first use by initPeriods. It holds a LinkedHashMap, so key order is the insertion
     * order.
     */
    private static HashMap<String, Integer> periods;

    /**
     * The labels come out as daily, weekly, monthly, matching the order in initPeriods. A new list
     * is returned each call, so callers may modify it.
     */
    public static List<String> getPeriods() {
        if (periods == null) {
            initPeriods();
        }
        return new ArrayList<>(periods.keySet());
    }

    /**
     * An unknown or null label yields 0, which matches none of the periods getPaymentTime handles.
     */
    public static int getPeriodId(String period) {
        if (periods == null) {
            initPeriods();
        }

        Integer periodId = periods.get(period);
        return periodId == null ? 0 : periodId;
    }

    /**
     * Uses the capitalised form with the "Ежемесячно" wording.
     */
    public static String getPaymentTime(EntityDate paymentTimeDate, Integer period) {
        return getPaymentTime(paymentTimeDate, period, true);
    }

    /**
     * A null period or date gives an empty string. Example: period 3, a date on the 15th and a
     * time() of "10:00" gives "Ежемесячно 15 числа в 10:00". With translation false the text
     * becomes "каждый месяц 15 числа в 10:00". A period other than 1, 2 or 3 leaves the text
     * empty.
     */
    public static String getPaymentTime(EntityDate paymentTimeDate, Integer period, boolean translation) {
        String paymentTime = "";

        if (period != null && paymentTimeDate != null) {
            if (period == 1) {
                paymentTime = "Ежедневно в " + paymentTimeDate.time();
            } else {
                // The calendar is needed only for the weekly and monthly cases, which read the
                // weekday or the day of month from the payment date.
                Calendar calendar = UtilDate.getCalendar(paymentTimeDate.date());

                if (period == 2) {
                    // All seven weekdays have a case, so the prefix is always set before the time
                    // is appended.
                    switch (calendar.get(Calendar.DAY_OF_WEEK)) {

                        case Calendar.MONDAY:
                            paymentTime = "Каждый понедельник";
                            break;

                        case Calendar.TUESDAY:
                            paymentTime = "Каждый вторник";
                            break;

                        case Calendar.WEDNESDAY:
                            paymentTime = "Каждую среду";
                            break;

                        case Calendar.THURSDAY:
                            paymentTime = "Каждый четверг";
                            break;

                        case Calendar.FRIDAY:
                            paymentTime = "Каждую пятницу";
                            break;

                        case Calendar.SATURDAY:
                            paymentTime = "Каждую субботу";
                            break;

                        case Calendar.SUNDAY:
                            paymentTime = "Каждое воскресенье";
                            break;
                    }

                    paymentTime += " в " + paymentTimeDate.time();
                } else if (period == 3) {
                    paymentTime = (translation ? "Ежемесячно " : "Каждый месяц ") +
                            calendar.get(Calendar.DAY_OF_MONTH)
                            + " числа в "
                            + paymentTimeDate.time();
                }
            }

            // Lowercasing the whole string lets the result sit inside a longer sentence. It also
            // affects the weekly and daily texts, not only the monthly one.
            if (!translation) {
                paymentTime = paymentTime.toLowerCase();
            }
        }
        return paymentTime;
    }

    private static void initPeriods() {
        periods = new LinkedHashMap<String, Integer>() {{
            put("Ежедневно", 1);
            put("Раз в неделю", 2);
            put("Раз в месяц", 3);
        }};
    }
}
