/*
 * Loads the spending report for one month's date range and merges it into the report entity passed
 * to the constructor. Depending on isPersonal, the merge targets either its main data or its
 * personal-account data. On success, fillMonth from the base class rebuilds the data, recomputing
 * totals only if the shown account lacked an amount, and the cache timestamp is set before the
 * entity is published. On failure the error message is reported instead.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.quararo.spending.logic.entities.EntitySpendingReport;
import ru.quararo.spending.logic.entities.EntitySpendingReportData;
import ru.ralrovik.mlk.storage.data.adapters.DataSpending;

public class LoaderSpendingReport extends LoaderSpendingReportBase {

    /**
     * Cache time shown as day.month hours:minutes, without the year.
     */
    private static final String FORMAT_CACHE_DATE = "dd.MM HH:mm";

    private EntitySpendingReport month;
    private boolean isPersonal;

    private String dateFrom;
    private String dateTo;

    public LoaderSpendingReport(EntitySpendingReport month, boolean isPersonal) {
        super();
        this.month = month;
        this.isPersonal = isPersonal;

        // The range is copied once here, so later changes to the month's dates do not affect the
        // request.
        this.dateFrom = month.getDateFrom();
        this.dateTo = month.getDateTo();
    }

    @Override
    protected String cacheIndex() {
        // The cache key is the two date strings joined, so each range is cached separately.
        return month.getDateFrom() + month.getDateTo();
    }

    @Override
    protected void load() {
        DataSpending.lastMonth(getSubscriber(), isRefresh(), dateFrom, dateTo, disposer, result -> {
            if (result.hasValue()) {

                // Totals are only calculated when the report does not carry them yet
                boolean calculateAmount = !month.hasData() || !month.getData().hasAmount();
                boolean calculatePersonalAmount = !month.hasDataPersonalAccount() || !month.getDataPersonalAccount().hasAmount();
                // Captured before fillMonth replaces the data objects, so the previous amount can
                // be copied back afterwards.
                EntitySpendingReportData shown = isPersonal ? month.getDataPersonalAccount() : month.getData();

                // The same flag is applied to both the main and personal-account data; only the
                // shown account's state decides it.
                fillMonth(month, result.value, isPersonal ? calculatePersonalAmount : calculateAmount);
                // Without the flag the new data has no amount, so the shown account keeps the
                // total it had.
                if (!(isPersonal ? calculatePersonalAmount : calculateAmount)) {
                    EntitySpendingReportData filled = isPersonal ? month.getDataPersonalAccount() : month.getData();
                    // When the flag is false the shown data existed and had an amount, so shown is
                    // not null here.
                    filled.setAmount(shown.getAmount());
                    filled.setHasSpending(shown.hasSpending());
                }
                // The timestamp of the data result, not the current time, becomes the cache date.
                month.setCacheDate(KitUtilFormatDate.parseDateToString(result.date, FORMAT_CACHE_DATE));
                data(result, month);
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    @Override
    protected String dataType() {
        return "spending_report";
    }
}
