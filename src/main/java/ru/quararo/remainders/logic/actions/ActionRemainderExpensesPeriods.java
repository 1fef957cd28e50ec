/*
 * Builds the list of selectable expense periods each time the action runs. The list holds today as
 * a single-day range, the current month from its first day up to today, and a custom entry with no
 * dates. The month entry is stored as the default and sent with the list through the task result,
 * so getDefaultPeriod returns null until run has finished once. The helper methods format a month
 * title and a from–to range, and report the 90-day range and six-month look-back limits to
 * callers.
 */
package ru.quararo.remainders.logic.actions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.remainders.R;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesPeriod;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesPeriods;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;

public class ActionRemainderExpensesPeriods extends Action<EntityRemaindersExpensesPeriods> {

    /**
     * Range length in days, reported by getDaysInRange; run itself does not apply it.
     */
    private static final int DAYS_IN_RANGE = 90;
    /**
     * Months callers may go back from now, reported by getAvailableMonthsBeforeNow; run does not
     * use it.
     */
    private static final int AVAILABLE_MONTHS_BEFORE_NOW = 6;
    private final FormatterDate formatterDate = new FormatterDate();
    /**
     * Set by run to the this-month period; null before the first run and replaced by a new object
     * on each later run.
     */
    private EntityRemaindersExpensesPeriod defaultPeriod;

    public int getAvailableMonthsBeforeNow() {
        return AVAILABLE_MONTHS_BEFORE_NOW;
    }

    public int getDaysInRange() {
        return DAYS_IN_RANGE;
    }

    /**
     * Result is the month name, a single space, then the calendar year taken from the same date.
     */
    public String getMonthTitle(Date date) {
        Calendar calendar = KitUtilDate.getCalendar(date);

        return new FormatterConcat().setDelimiter(" ")
                .format(KitUtilFormatDate.getMonthName(date, true),
                        String.valueOf(calendar.get(Calendar.YEAR)));
    }

    /**
     * Joins both dates in ddMMyyyy form with " - "; neither argument may be null, since ddMMyyyy
     * is called on each.
     */
    public String format(EntityDate from, EntityDate to) {
        return new FormatterConcat().setDelimiter(" - ").format(from.ddMMyyyy(), to.ddMMyyyy());
    }

    public EntityRemaindersExpensesPeriod getDefaultPeriod() {
        return defaultPeriod;
    }

    @Override
    protected void run(ITaskResult<EntityRemaindersExpensesPeriods> result) {
        List<EntityRemaindersExpensesPeriod> periods = new ArrayList<>();

        // One timestamp is reused, so both ends of the today range and the month's end fall on the
        // same instant.
        Date today = new Date();

        EntityRemaindersExpensesPeriod singleDateRange = new EntityRemaindersExpensesPeriod();
        singleDateRange.setCustom(false);
        singleDateRange.setSingleRange(true);
        singleDateRange.setNameRes(R.string.remainders_expenses_period_today);
        singleDateRange.setFrom(formatterDate.convert(today));
        singleDateRange.setTo(formatterDate.convert(today));
        periods.add(singleDateRange);

        EntityRemaindersExpensesPeriod thisMonth = new EntityRemaindersExpensesPeriod();
        thisMonth.setCustom(false);
        thisMonth.setNameRes(R.string.remainders_expenses_period_this_month);
        thisMonth.setFrom(formatterDate.convert(KitUtilDate.getFirstDayOfMonth(today)));
        thisMonth.setTo(formatterDate.convert(today));
        periods.add(thisMonth);
        // The same object sits in the list and is returned as default, so callers can find the
        // default by identity within the list.
        defaultPeriod = thisMonth;

        // The custom entry gets no from or to dates; they stay null here.
        EntityRemaindersExpensesPeriod custom = new EntityRemaindersExpensesPeriod();
        custom.setCustom(true);
        custom.setNameRes(R.string.remainders_expenses_period_custom);
        periods.add(custom);

        result.result(new EntityRemaindersExpensesPeriods(periods, defaultPeriod));
    }
}
