/*
 * Builds the table that links each SpendingDataType key to its endpoint path from
 * SpendingApiConfig.Paths. Depending on the entry, it also attaches an HTTP method, a result class
 * and caching. The array is filled once during class initialization and getItems hands it out.
 * Each of the eleven keys in SpendingDataType appears in exactly one entry.
 */
package ru.quararo.spending.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBill;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonths;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingCategory;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingPeriods;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReport;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReportSettings;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingTransactions;
import ru.zenbeno.data.config.DataConfigItem;

public class SpendingDataConfig {

    /**
     * The four entries at the top set the POST method and no value type. The others leave the
     * method unset and name the class their response maps to. Only the category entry calls
     * setCacheEnabled. The trailing comma after the last entry is legal Java.
     */
    private static final DataConfigItem[] items = new DataConfigItem[]{

            new DataConfigApi().setDataType(SpendingDataType.SPENDING_BILL_MONTHLY_DISABLE)
                    .setPath(SpendingApiConfig.Paths.SPENDING_REPORT_BILL_MONTHLY_DISABLE)
                    .setMethod("POST"),
            new DataConfigApi().setDataType(SpendingDataType.SPENDING_BILL_MONTHLY_SEND)
                    .setPath(SpendingApiConfig.Paths.SPENDING_REPORT_BILL_MONTHLY_SEND)
                    .setMethod("POST"),
            new DataConfigApi().setDataType(SpendingDataType.SPENDING_BILL_MONTH_SEND)
                    .setPath(SpendingApiConfig.Paths.SPENDING_REPORT_BILL_MONTH_SEND)
                    .setMethod("POST"),


            new DataConfigApi().setDataType(SpendingDataType.SPENDING_ORDER_DETALIZATION)
                    .setPath(SpendingApiConfig.Paths.SPENDING_ORDER_DETALIZATION)
                    .setMethod("POST"),
            new DataConfigApi().setDataType(SpendingDataType.SPENDING_BILL_INFO)
                    .setPath(SpendingApiConfig.Paths.SPENDING_REPORT_BILL)
                    .setValueType(DataEntitySpendingBill.class),
            new DataConfigApi().setDataType(SpendingDataType.SPENDING_BILL_MONTHS)
                    .setPath(SpendingApiConfig.Paths.SPENDING_REPORT_MONTHS)
                    .setValueType(DataEntitySpendingBillMonths.class),
            new DataConfigApi().setDataType(SpendingDataType.SPENDING_CATEGORY)
                    .setPath(SpendingApiConfig.Paths.SPENDING_CATEGORY)
                    .setValueType(DataEntitySpendingCategory.class)
                    .setCacheEnabled(),
            new DataConfigApi().setDataType(SpendingDataType.SPENDING_TRANSACTIONS)
                    .setPath(SpendingApiConfig.Paths.SPENDING_TRANSACTIONS)
                    .setValueType(DataEntitySpendingTransactions.class),
            new DataConfigApi().setDataType(SpendingDataType.SPENDING_REPORT)
                    .setPath(SpendingApiConfig.Paths.SPENDING_REPORT)
                    .setValueType(DataEntitySpendingReport.class),
            new DataConfigApi().setDataType(SpendingDataType.SPENDING_PERIODS)
                    .setPath(SpendingApiConfig.Paths.SPENDING_PERIODS)
                    .setValueType(DataEntitySpendingPeriods.class),
            new DataConfigApi().setDataType(SpendingDataType.SPENDING_ORDER_SETTINGS)
                    .setPath(SpendingApiConfig.Paths.SPENDING_ORDER_SETTINGS)
                    .setValueType(DataEntitySpendingReportSettings.class),
    };

    /**
     * Returns the shared array itself rather than a copy, so any element a caller replaces changes
     * the table seen by every later caller.
     */
    public static DataConfigItem[] getItems() {
        return items;
    }
}
