/*
 * Builds the expense periods offered for remainders: today, the current month up to now, and a
 * custom period. The month period is also kept as the default. run stores that default as a side
 * effect, so getDefaultPeriod returns null until run has executed. The other public methods build
 * a month-and-year title and a from-to range label, and expose two constant limits.
 */
package ru.ralrovik.mlk.logic.actions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntitySpendingPeriod;
import ru.ralrovik.mlk.logic.entities.remainders.EntityRemaindersExpensesPeriod;
import ru.ralrovik.mlk.logic.entities.remainders.EntityRemaindersExpensesPeriods;
import ru.ralrovik.mlk.logic.formatters.FormatterConcat;

public class ActionRemainderExpensesPeriods extends Action<EntityRemaindersExpensesPeriods> {

    private static final int DAYS_IN_RANGE = 90;
    private static final int AVAILABLE_MONTHS_BEFORE_NOW = 6;
    private EntityRemaindersExpensesPeriod defaultPeriod;
    private final FormatterDate formatterDate = new FormatterDate();

    @Override
    protected void run(ITaskResult<EntityRemaindersExpensesPeriods> result) {
        List<EntityRemaindersExpensesPeriod> periods = new ArrayList<>();
        Date now = new Date();

        EntityRemaindersExpensesPeriod periodToday = new EntityRemaindersExpensesPeriod();
        periodToday.setCustom(false);
        // Only the today period is marked single-range, and its from and to are both the current
        // date.
        periodToday.setSingleRange(true);
        periodToday.setNameRes(R.string.remainders_expenses_period_today);
        periodToday.setFrom(formatterDate.convert(now));
        periodToday.setTo(formatterDate.convert(now));
        periods.add(periodToday);

        EntityRemaindersExpensesPeriod periodThisMonth = new EntityRemaindersExpensesPeriod();
        periodThisMonth.setCustom(false);
        periodThisMonth.setNameRes(R.string.remainders_expenses_period_this_month);
        // From is the first day of the current month and to is now, so on day 15 this spans days 1
        // to 15.
        periodThisMonth.setFrom(formatterDate.convert(KitUtilDate.getFirstDayOfMonth(now)));
        periodThisMonth.setTo(formatterDate.convert(now));
        // The same instance is both in the list and the default, so getDefaultPeriod returns an
        // object that is one of the list entries.
        defaultPeriod = periodThisMonth;
        periods.add(periodThisMonth);

        // No from or to is set here, so the custom entry carries only its flag and name.
        EntityRemaindersExpensesPeriod periodCustom = new EntityRemaindersExpensesPeriod();
        periodCustom.setCustom(true);
        periodCustom.setNameRes(R.string.remainders_expenses_period_custom);
        periods.add(periodCustom);

        result.result(new EntityRemaindersExpensesPeriods(periods, defaultPeriod));
    }

    /**
     * Joins the month name from KitUtilFormatDate, called with the flag true, and the calendar
     * year with a single space.
     */
    public String getMonthTitle(Date date) {
        Calendar calendar = KitUtilDate.getCalendar(date);
        return new FormatterConcat()
                .setDelimiter(" ")
                .format(KitUtilFormatDate.getMonthName(date, true), String.valueOf(calendar.get(Calendar.YEAR)));
    }

    /**
     * Joins the two dates, each in EntityDate's ddMMyyyy form, with " - " between them.
     */
    public String format(EntityDate from, EntityDate to) {
        return new FormatterConcat()
                .setDelimiter(" - ")
                .format(from.ddMMyyyy(), to.ddMMyyyy());
    }

    /**
     * The field's type is EntityRemaindersExpensesPeriod, so it must be assignable to the
     * EntitySpendingPeriod return type.
     */
    public EntitySpendingPeriod getDefaultPeriod() {
        return defaultPeriod;
    }

    public int getDaysInRange() {
        return DAYS_IN_RANGE;
    }

    public int getAvailableMonthsBeforeNow() {
        return AVAILABLE_MONTHS_BEFORE_NOW;
    }
}
