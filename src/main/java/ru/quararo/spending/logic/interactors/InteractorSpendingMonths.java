/*
 * Builds the list of spending report periods a screen can choose from, and reports it with the
 * index to select through Callback.months after background work in async. init stores the disposer
 * and callback and calls months() at once. With history available, months() builds and caches six
 * monthly entries; without it, months() builds a single current-month entry. The cached list
 * avaiableRanges is shared: range() reuses it to place a user-chosen span among the months, and
 * setHistoryAvailable empties it so the next months() call rebuilds it. createReport turns any
 * span into an entity whose ddMMyyyy bounds are what range() matches against.
 */
package ru.quararo.spending.logic.interactors;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.utils.collections.UtilCollections;

public class InteractorSpendingMonths extends BaseInteractor {

    public interface Callback extends InteractorBaseCallback {
        void months(List<EntitySpendingReport> avaiableRanges, int rangeSelected, boolean isSingleRangeSelecting);
        void failed(String title);
    }

    private static final int REPORT_RANGE_DAYS = 90;
    /**
     * Count of past months before the current one; monthsAllAvailable produces REPORT_MONTHS + 1
     * entries, so 5 gives six.
     */
    private static final int REPORT_MONTHS = 5;
    private static final int DAYS_AVAILABLE_BEFORE_NOW = 183;//6months

    private Callback callback;
    private TasksDisposer disposer;
    private boolean historyAvailable;
    /**
     * Cache of month entries, oldest first, replaced by the month builders and cleared by
     * setHistoryAvailable; range() reads it without rebuilding.
     */
    private List<EntitySpendingReport> avaiableRanges = new ArrayList<>();

    public int getRangeDays() {
        return REPORT_RANGE_DAYS;
    }

    public int getAvailableDaysBeforeNow() {
        return DAYS_AVAILABLE_BEFORE_NOW;
    }

    /**
     * Must run before months() or range(), since both use the stored disposer and callback; it
     * starts the first months() load itself.
     */
    public InteractorSpendingMonths init(boolean historyAvailable, TasksDisposer disposer, Callback callback) {
        this.historyAvailable = historyAvailable;
        this.disposer = disposer;
        this.callback = callback;
        months();
        return this;
    }

    /**
     * Clearing matters because monthsAllAvailable builds only when the list is empty, so without
     * it a switch to history would keep the old single-month list. It does not reload; call
     * months() afterwards.
     */
    public InteractorSpendingMonths setHistoryAvailable(boolean historyAvailable) {
        this.historyAvailable = historyAvailable;
        avaiableRanges.clear();
        return this;
    }

    public void months() {
        if (historyAvailable) monthsAllAvailable();
        else monthsCurrentOnly();
    }

    /**
     * The selected index defaults to the last entry built; only the full-month branch picks a
     * cached position.
     */
    public void range(EntityDate dateFrom, EntityDate dateTo, boolean isSingleRangeSelecting) {
        async(disposer, callback, publish -> {
            List<EntitySpendingReport> ranges = new ArrayList<>();
            Calendar cFrom = KitUtilDate.getCalendar(dateFrom.date());
            Calendar cTo = KitUtilDate.getCalendar(dateTo.date());
            int rangeNowSelected = -1;

            // Single-range mode drops the month list and shows just this span, titled as a month
            // when it covers a whole calendar month.
            if (isSingleRangeSelecting) {
                ranges.add(createReport(dateFrom.date(), dateTo.date(), KitUtilDate.isFullMonth(dateFrom.date(), dateTo.date())));
            } else if (cFrom.get(Calendar.DAY_OF_MONTH) == 1 && cFrom.get(Calendar.MONTH) == cTo.get(Calendar.MONTH)) {
                // When the end is the month's last day, the whole cached list is shown and the
                // matching month is selected by its start string, e.g. picking the third of six
                // months gives index 2.
                if (cTo.get(Calendar.DAY_OF_MONTH) == cTo.getActualMaximum(Calendar.DAY_OF_MONTH)) {

                    ranges.addAll(avaiableRanges);
                    for (int k = 0; k < avaiableRanges.size(); k++) {
                        if (avaiableRanges.get(k).getDateFrom().equals(dateFrom.ddMMyyyy())) {
                            rangeNowSelected = k;
                            break;
                        }
                    }
                } else {

                    // For a partial month, earlier months are copied until the matching one, which
                    // is replaced by the requested range. That range keeps the month title only
                    // when its end equals the cached entry's end. With no matching month, the
                    // requested range follows the earlier months.
                    boolean matched = false;
                    for (EntitySpendingReport r : avaiableRanges) {
                        if (r.getDateFrom().equals(dateFrom.ddMMyyyy())) {
                            ranges.add(createReport(dateFrom.date(), dateTo.date(), r.getDateTo().equals(dateTo.ddMMyyyy()) ? true : false));
                            matched = true;
                            break;
                        } else if (r.getReportDate().after(dateFrom.date())) {
                            break;
                        } else {
                            ranges.add(r);
                        }
                    }
                    if (!matched) ranges.add(createReport(dateFrom.date(), dateTo.date(), false));
                }
            } else {
                ranges.add(createReport(dateFrom.date(), dateTo.date(), false));
            }

            // The fallback selection is the final entry, which for the partial and custom branches
            // is the requested span itself.
            if (rangeNowSelected == -1) rangeNowSelected = ranges.size() - 1;
            int finalRangeNowSelected = rangeNowSelected;
            publish.post(() -> callback.months(ranges, finalRangeNowSelected, isSingleRangeSelecting));
        });
    }

    /**
     * Joins the month name and the year number with a space.
     */
    public String getMonthTitle(Date dateFrom) {
        Calendar c = KitUtilDate.getCalendar(dateFrom);
        return new FormatterConcat().setDelimiter(" ")
                .format(KitUtilFormatDate.getMonthName(dateFrom, true), String.valueOf(c.get(Calendar.YEAR)));
    }

    private void monthsAllAvailable() {
        async(disposer, callback, publish -> {
            if (UtilCollections.isEmpty(avaiableRanges)) {
                Calendar cTo = Calendar.getInstance();
                Date curDate = cTo.getTime();
                int curMonth = cTo.get(Calendar.MONTH);

                // Stepping back REPORT_MONTHS and then forward once per iteration visits six
                // months, ending with the current one: five past full months, then the current
                // month cut off at today.
                cTo.add(Calendar.MONTH, -(REPORT_MONTHS));
                List<EntitySpendingReport> ranges = new ArrayList<>();
                for (int k = 0; k <= REPORT_MONTHS; k++) {
                    boolean isCurMonth = cTo.get(Calendar.MONTH) == curMonth;
                    // Past months end on their last day; the current month ends on the present
                    // date, so its range is partial yet still titled as a month.
                    ranges.add(createMonthReport(isCurMonth ? curDate : cTo.getTime(), !isCurMonth));
                    cTo.add(Calendar.MONTH, 1);
                }
                avaiableRanges = ranges;
            }

            publish.post(() -> callback.months(avaiableRanges, avaiableRanges.size() - 1, false));
        });
    }

    private void monthsCurrentOnly() {
        async(disposer, callback, publish -> {
            // Without history the cache is replaced on every call, so it holds only the current
            // month from its first day to now.
            Date curDate = new Date();

            List<EntitySpendingReport> ranges = new ArrayList<>();
            ranges.add(createMonthReport(curDate, false));
            avaiableRanges = ranges;

            publish.post(() -> callback.months(avaiableRanges, avaiableRanges.size() - 1, false));
        });
    }

    /**
     * With isFullMonth the month's last day ends the range; otherwise the given date itself ends
     * it.
     */
    private EntitySpendingReport createMonthReport(Date month, boolean isFullMonth) {
        return createReport(KitUtilDate.getFirstDayOfMonth(month), isFullMonth ? KitUtilDate.getLastDayOfMonth(month) : month, true);
    }

    /**
     * The name is either the month title of dateFrom or "from - to" built from the same ddMMyyyy
     * strings stored as bounds; reportDate keeps the raw start Date for the ordering check in
     * range().
     */
    private EntitySpendingReport createReport(Date dateFrom, Date dateTo, boolean isMonth) {
        FormatterDate fd = new FormatterDate();
        String stFrom = fd.convert(dateFrom).ddMMyyyy();
        String stTo = fd.convert(dateTo).ddMMyyyy();

        EntitySpendingReport spendingReport = new EntitySpendingReport();
        spendingReport.setName(isMonth ? getMonthTitle(dateFrom) : new FormatterConcat().setDelimiter(" - ").format(stFrom, stTo));
        spendingReport.setReportDate(dateFrom);
        spendingReport.setDateFrom(stFrom);
        spendingReport.setDateTo(stTo);
        return spendingReport;
    }
}
