/*
 * Builds the month ranges offered for spending reports and answers a chosen date span. init stores
 * the callback and disposer and calls months. months offers either the current month only or, when
 * history is available, the current month and the five before it, cached in avaiableRanges until
 * setHistoryAvailable clears it. range answers a selection from that cache, so months must have
 * filled it first. Each result is posted to Callback.months with the position to select.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.ralrovik.mlk.logic.formatters.FormatterConcat;

public class InteractorSpendingMonths extends BaseInteractor {

    private static final int REPORT_MONTHS = 5;
    /**
     * 5 × 31 + 28 = 183 days.
     */
    private static final int DAYS_AVAILABLE_BEFORE_NOW = REPORT_MONTHS * 31 + 28;
    private static final int REPORT_RANGE_DAYS = 90;

    private boolean historyAvailable;
    private Callback callback;
    private TasksDisposer disposer;
    /**
     * Month reports, oldest first and the current month last; range reads it to rebuild lists and
     * find the selected entry.
     */
    private List<EntitySpendingReport> avaiableRanges = new ArrayList<>();

    public InteractorSpendingMonths setHistoryAvailable(boolean historyAvailable) {
        this.historyAvailable = historyAvailable;
        avaiableRanges.clear();
        return this;
    }

    public InteractorSpendingMonths init(boolean historyAvailable, TasksDisposer disposer, Callback callback) {
        this.historyAvailable = historyAvailable;
        this.disposer = disposer;
        this.callback = callback;

        months();

        return this;
    }

    public void months() {
        if (historyAvailable) {
            monthsAllAvailable();
        } else {
            monthsCurrentOnly();
        }
    }

    /**
     * With custom set, one report for the span is returned. Otherwise, a span from the 1st to the
     * month's last day returns the whole cache with the matching month selected. A span from the
     * 1st to any other day returns the cached months up to the matching one, with that one
     * replaced by a report of the span. Any other span gives a single dated report. Without a
     * match, the last report is selected.
     */
    public void range(EntityDate dateFrom, EntityDate dateTo, boolean custom) {
        async(disposer, callback, publish -> {
            List<EntitySpendingReport> reports = new ArrayList<>();

            Calendar calFrom = KitUtilDate.getCalendar(dateFrom.date());
            Calendar calTo = KitUtilDate.getCalendar(dateTo.date());

            int selectedPosition = -1;

            if (custom) {
                reports.add(createReport(dateFrom.date(), dateTo.date(), KitUtilDate.isFullMonth(dateFrom.date(), dateTo.date())));
            } else {
                // Only the month fields are compared, not the year.
                if (calFrom.get(Calendar.DAY_OF_MONTH) == 1 && calFrom.get(Calendar.MONTH) == calTo.get(Calendar.MONTH)) {
                    if (calTo.get(Calendar.DAY_OF_MONTH) == calTo.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                        reports.addAll(avaiableRanges);
                        for (int i = 0; i < avaiableRanges.size(); i++) {
                            if (avaiableRanges.get(i).getDateFrom().equals(dateFrom.ddMMyyyy())) {
                                selectedPosition = i;
                                break;
                            }
                        }
                    } else {
                        for (EntitySpendingReport report : avaiableRanges) {
                            if (report.getDateFrom().equals(dateFrom.ddMMyyyy())) {
                                // Titled as a month when the span ends where the cached month
                                // ends, e.g. the current month from its 1st to today; otherwise
                                // titled with the two dates.
                                reports.add(createReport(dateFrom.date(), dateTo.date(), report.getDateTo().equals(dateTo.ddMMyyyy())));
                                break;
                            } else {
                                reports.add(report);
                            }
                        }
                    }
                } else {
                    reports.add(createReport(dateFrom.date(), dateTo.date(), false));
                }
            }

            if (selectedPosition == -1) {
                selectedPosition = reports.size() - 1;
            }

            int finalSelectedPosition = selectedPosition;
            // The custom flag reaches the callback as its showCalendar argument.
            publish.post(() -> callback.months(reports, finalSelectedPosition, custom));
        });
    }

    private void monthsCurrentOnly() {
        async(disposer, callback, publish -> {
            Date now = new Date();

            List<EntitySpendingReport> reports = new ArrayList<>();
            reports.add(createMonthReport(now, false));

            // Always rebuilt, replacing any cache built while history was enabled.
            avaiableRanges = reports;

            publish.post(() -> callback.months(avaiableRanges, avaiableRanges.size() - 1, false));
        });
    }

    private void monthsAllAvailable() {
        async(disposer, callback, publish -> {
            // Built once and reused until setHistoryAvailable empties it.
            if (UtilCollections.isEmpty(avaiableRanges)) {
                Calendar now = Calendar.getInstance();
                Date nowDate = now.getTime();
                int nowMonth = now.get(Calendar.MONTH);

                // Starts five months back, then steps forward one month per pass, six passes in
                // all; e.g. with today in May the entries run December to May.
                now.add(Calendar.MONTH, -REPORT_MONTHS);

                boolean isNowMonth;

                List<EntitySpendingReport> reports = new ArrayList<>();
                for (int i = 0; i <= REPORT_MONTHS; i++) {
                    // Only the current month ends at today; every earlier month is passed with
                    // byNow set, so it ends on its last day.
                    isNowMonth = now.get(Calendar.MONTH) == nowMonth;

                    reports.add(createMonthReport(isNowMonth ? nowDate : now.getTime(), !isNowMonth));

                    now.add(Calendar.MONTH, 1);
                }

                avaiableRanges = reports;
            }

            publish.post(() -> callback.months(avaiableRanges, avaiableRanges.size() - 1, false));
        });
    }

    /**
     * Named with the month title when monthRange is set, otherwise with the two ddMMyyyy strings
     * joined by " - "; reportDate is always the start date.
     */
    private EntitySpendingReport createReport(Date dateFrom, Date dateTo, boolean monthRange) {
        FormatterDate formatterDate = new FormatterDate();

        String monthStart = formatterDate.convert(dateFrom).ddMMyyyy();
        String monthEnd = formatterDate.convert(dateTo).ddMMyyyy();

        EntitySpendingReport report = new EntitySpendingReport();
        report.setName(monthRange ? getMonthTitle(dateFrom) : new FormatterConcat().setDelimiter(" - ").format(monthStart, monthEnd));
        report.setReportDate(dateFrom);
        report.setDateFrom(monthStart);
        report.setDateTo(monthEnd);

        return report;
    }

    /**
     * Starts on the 1st of the date's month and ends on that month's last day when byNow is set,
     * otherwise on the date itself.
     */
    private EntitySpendingReport createMonthReport(Date date, boolean byNow) {
        Date dateFrom = KitUtilDate.getFirstDayOfMonth(date);
        Date dateTo = byNow ? KitUtilDate.getLastDayOfMonth(date) : date;

        return createReport(dateFrom, dateTo, true);
    }

    /**
     * Joins the month name, as given by KitUtilFormatDate with its flag set, and the year with a
     * space.
     */
    public String getMonthTitle(Date date) {
        Calendar calendar = KitUtilDate.getCalendar(date);

        return new FormatterConcat()
            .setDelimiter(" ")
            .format(KitUtilFormatDate.getMonthName(date, true), String.valueOf(calendar.get(Calendar.YEAR)));
    }

    public int getAvailableDaysBeforeNow() {
        return DAYS_AVAILABLE_BEFORE_NOW;
    }

    public int getRangeDays() {
        return REPORT_RANGE_DAYS;
    }

    public interface Callback extends InteractorBaseCallback {
        void months(List<EntitySpendingReport> months, int selectedPosition, boolean showCalendar);

        void failed(String error);
    }
}
