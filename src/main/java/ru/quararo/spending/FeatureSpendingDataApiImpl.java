/*
 * Implements the spending data API by handing report refreshes to the injected DataSpending
 * adapter and by dropping cached loader results for the full and the current-month spending report
 * loaders.
 */
package ru.quararo.spending;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.cache.LoadersCache;
import ru.quararo.spending.api.FeatureSpendingDataApi;
import ru.quararo.spending.logic.loaders.LoaderSpendingReport;
import ru.quararo.spending.logic.loaders.LoaderSpendingReportCurrentMonth;
import ru.quararo.spending.storage.data.adapters.DataSpending;

public class FeatureSpendingDataApiImpl implements FeatureSpendingDataApi {

    private final DataSpending dataSpending;

    @Inject
    public FeatureSpendingDataApiImpl(DataSpending dataSpending) {
        this.dataSpending = dataSpending;
    }

    @Override
    public void clearReportCache() {
        // Both loader classes are cleared, so one call covers the full report and the
        // current-month report together.
        LoadersCache.clear(LoaderSpendingReport.class);
        LoadersCache.clear(LoaderSpendingReportCurrentMonth.class);
    }

    @Override
    public void refreshReport(boolean force) {
        // The flag is passed through unchanged; what it does is decided by DataSpending.
        dataSpending.refreshReport(force);
    }
}
