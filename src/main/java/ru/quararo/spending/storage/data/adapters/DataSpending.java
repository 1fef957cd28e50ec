/*
 * Wraps the DataApi gateway with one method per spending endpoint; each names a SpendingDataType
 * key and adds arguments or a body before loading. Methods that return DataResult load
 * synchronously, while methods taking a TasksDisposer and IDataListener load asynchronously and
 * report through the callback. Most requests are built by the protected dataApi(String, boolean)
 * helper, which can force an update. The remaining getters call the gateway directly and never
 * force one.
 */
package ru.quararo.spending.storage.data.adapters;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.spending.storage.data.config.SpendingApiConfig;
import ru.quararo.spending.storage.data.config.SpendingDataType;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBill;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonthRequest;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonthlyRequest;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonths;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingCategory;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingOrder;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReport;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReportSettings;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingTransactions;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;

public class DataSpending {

    /**
     * This gateway is shared by every request. The helper method with the same name is a separate
     * member, so dataApi.requestApi reaches this field and dataApi(...) reaches the helper.
     */
    private final DataApi dataApi;

    @Inject
    public DataSpending(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    public DataResult<DataEntitySpendingBill> billInfo() {
        return dataApi
                .requestApi(SpendingDataType.SPENDING_BILL_INFO)
                .load();
    }

    /**
     * Sends one month's report as a request body. The body constructor takes month, email, format,
     * subscriber, while this method takes email, format, month, subscriber. All four are Strings,
     * so argument order has to be checked by hand.
     */
    public void billMonthSend(String email, String format, String month, String subscriber, TasksDisposer disposer, IDataListener<DataEntityOperationResult> callback) {
        dataApi(SpendingDataType.SPENDING_BILL_MONTH_SEND, false)
                .body(new DataEntitySpendingBillMonthRequest(month, email, format, subscriber), DataEntitySpendingBillMonthRequest.class)
                .load(disposer, callback);
    }

    public void billMonthlyDisable(TasksDisposer disposer, IDataListener<DataEntityOperationResult> callback) {
        dataApi(SpendingDataType.SPENDING_BILL_MONTHLY_DISABLE, false).load(disposer, callback);
    }

    public void billMonthlySend(String email, String format, TasksDisposer disposer, IDataListener<DataEntityOperationResult> callback) {
        dataApi(SpendingDataType.SPENDING_BILL_MONTHLY_SEND, false)
                .body(new DataEntitySpendingBillMonthlyRequest(email, format), DataEntitySpendingBillMonthlyRequest.class)
                .load(disposer, callback);
    }

    public DataResult<DataEntitySpendingBillMonths> billMonths() {
        return dataApi
                .requestApi(SpendingDataType.SPENDING_BILL_MONTHS)
                .load();
    }

    public void category(boolean reload, String category, boolean isPersonal, String dateFrom, String dateTo, TasksDisposer disposer, IDataListener<DataEntitySpendingCategory> callback) {
        // The category key matches the {category} placeholder in the configured path.
        BaseData.DataHttpRequest request = dataApi(SpendingDataType.SPENDING_CATEGORY, reload)
                .arg(SpendingApiConfig.Args.SPENDING_CATEGORY, category)
                .arg(SpendingApiConfig.Args.SPENDING_DATE_FROM, dateFrom)
                .arg(SpendingApiConfig.Args.SPENDING_DATE_TO, dateTo);

        // The personal-account filter is added only when isPersonal is true; otherwise no account
        // argument is sent.
        if (isPersonal)
            request.arg(SpendingApiConfig.Args.SPENDING_ACCOUNT, SpendingApiConfig.Values.SPENDING_ACCOUNT_PERSONAL);

        request.load(disposer, callback);
    }

    /**
     * Every builder that needs a refresh switch goes through here. Passing false leaves the
     * request as requestApi returned it.
     */
    protected BaseData.DataHttpRequest dataApi(String dataType, boolean forceUpdate) {
        BaseData.DataHttpRequest request = dataApi
                .requestApi(dataType);

        if (forceUpdate) request.forceUpdate();
        return request;
    }

    public DataResult<DataEntityApiResponse> detalization(DataEntitySpendingOrder data) {
        return dataApi
                .requestApi(SpendingDataType.SPENDING_ORDER_DETALIZATION)
                .body(data, DataEntitySpendingOrder.class)
                .load();
    }

    /**
     * The account is subscribed after the date range is set, and the report arrives in the
     * callback as a DataEntitySpendingReport.
     */
    public void lastMonth(String accountId, boolean forceUpdate, String dateFrom, String dateTo, TasksDisposer disposer, IDataListener<DataEntitySpendingReport> callback) {
        dataApi(SpendingDataType.SPENDING_REPORT, forceUpdate)
                .arg(SpendingApiConfig.Args.SPENDING_DATE_FROM, dateFrom)
                .arg(SpendingApiConfig.Args.SPENDING_DATE_TO, dateTo)
                .subscribe(accountId)
                .load(disposer, callback);
    }

    /**
     * Always forces an update. With clearCache, deleteFromCache runs before the synchronous load,
     * and the loaded result is discarded, so callers see only the effect on later requests.
     */
    public void refreshReport(boolean clearCache) {
        BaseData.DataHttpRequest request = dataApi(SpendingDataType.SPENDING_REPORT, true);
        if(clearCache) request.deleteFromCache();
        request.load();
    }

    public DataResult<DataEntitySpendingReportSettings> settings() {
        return dataApi
                .requestApi(SpendingDataType.SPENDING_ORDER_SETTINGS)
                .load();
    }


    /**
     * Page values are sent as decimal strings: pageNumber 2 and pageSize 20 become "2" and "20".
     * accountId goes through argNonNull instead of arg.
     */
    public DataResult<DataEntitySpendingTransactions> transactions(boolean forceUpdate, String type, String accountId, int pageNumber, int pageSize) {
        return dataApi(SpendingDataType.SPENDING_TRANSACTIONS, forceUpdate)
                .arg(SpendingApiConfig.Args.SPENDING_TRANSACTION_TYPE, type)
                .arg(SpendingApiConfig.Args.SPENDING_PAGE_NUMBER, String.valueOf(pageNumber))
                .arg(SpendingApiConfig.Args.SPENDING_PAGE_SIZE, String.valueOf(pageSize))
                .argNonNull(SpendingApiConfig.Args.SPENDING_TRANSACTION_ACCOUNT, accountId)
                .load();
    }
}
