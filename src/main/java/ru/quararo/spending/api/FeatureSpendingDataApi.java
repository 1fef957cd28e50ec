/*
 * Data-side contract of the spending feature: clearing cached reports and starting a report
 * refresh.
 */
package ru.quararo.spending.api;

public interface FeatureSpendingDataApi {

    void clearReportCache();

    void refreshReport(boolean fromScreen);
}
