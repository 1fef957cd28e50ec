/*
 * Static request builders for spending reports, transactions, category breakdowns, report orders
 * and bills. Each names an API command by key and either loads it synchronously into a DataResult
 * or passes the result to a listener. A report order is sent as a flat field map built by
 * confirmCodeRequestFields. Bill sends wrap their arguments in typed request entities sent as the
 * body. The spending_report key is shared by lastMonth, which subscribes a listener, and
 * refreshReport, which reloads it with the flag set to true and can clear its cache first.
 */
package ru.ralrovik.mlk.storage.data.adapters;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityOperationResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBill;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonthRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingBillMonthlyRequest;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingBillMonths;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingCategory;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingOrder;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReport;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingReportSettings;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingTransaction;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySpendingTransactionLegacyList;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class DataSpending extends DataAdapter {

	public static DataResult<DataEntitySpendingReportSettings> settings() {
		return Data.requestApi("spending_order_settings").load();
	}

	/**
	 * The date bounds are passed through as given strings, and subscribe is applied to the request
	 * before load.
	 */
	public static void lastMonth(String subscriber, boolean forceUpdate, String dateFrom, String dateTo, TasksDisposer disposer, IDataListener<DataEntitySpendingReport> listener) {
		dataApi("spending_report", forceUpdate)
			.arg("dateFrom", dateFrom)
			.arg("dateTo", dateTo)
			.subscribe(subscriber)
			.load(disposer, listener);
	}

	/**
	 * The offset parameter is sent under the name pageNumber, size as pageSize and type as
	 * balanceImpact. accountId goes through argNonNull.
	 */
	public static DataResult<List<DataEntitySpendingTransaction>> transactions(boolean forceUpdate, String type, String accountId, int offset, int size) {
		return dataApi("spending_transactions", forceUpdate)
			.arg("balanceImpact", type)
			.arg("pageNumber", String.valueOf(offset))
			.arg("pageSize", String.valueOf(size))
			.argNonNull("account", accountId)
			.load();
	}

	/**
	 * The legacy command takes offset and size under their own names, with no type or account
	 * argument.
	 */
	public static DataResult<DataEntitySpendingTransactionLegacyList> transactionsLegacy(boolean forceUpdate, int offset, int size) {
		return dataApi("spending_transactions_legacy", forceUpdate)
				.arg("offset", String.valueOf(offset))
				.arg("size", String.valueOf(size))
				.load();
	}

	/**
	 * The order goes out as the field map from confirmCodeRequestFields rather than a typed body.
	 * The listener receives the code-send result.
	 */
	public static void requestCode(DataEntitySpendingOrder order, TasksDisposer disposer, IDataListener<DataEntityConfirmCodeSend> listener) {
		Data.requestApi("spending_order_request")
			.fields(confirmCodeRequestFields(order))
			.load(disposer, listener);
	}

	public static void category(boolean forceUpdate, String category, boolean isForash, String dateFrom, String dateTo, TasksDisposer disposer, IDataListener<DataEntitySpendingCategory> listener) {
		BaseData.DataHttpRequest request = dataApi("spending_category", forceUpdate)
				.arg("{category}", category)
				.arg("dateFrom", dateFrom)
				.arg("dateTo", dateTo);

		// When isForash is true, the request is narrowed with account=PERSONAL; otherwise no
		// account argument is sent.
		if (isForash) {
			request.arg("account", "PERSONAL");
		}

		request.load(disposer, listener);
	}

	/**
	 * Copies each order property under its field name. checkMode becomes "true" or "false" through
	 * String.valueOf. Other getter values are stored as returned, and HashMap accepts null values.
	 */
	public static Map<String, String> confirmCodeRequestFields(DataEntitySpendingOrder order) {
		Map<String, String> map = new HashMap<>();
		map.put("email", order.getEmail());
		map.put("format", order.getFormat());
		map.put("dateFrom", order.getDateFrom());
		map.put("dateTo", order.getDateTo());
		map.put("checkMode", String.valueOf(order.isCheckMode()));

		return map;
	}

	public static DataResult<DataEntitySpendingBillMonths> billMonths() {
		return Data.requestApi("spending_bill_months")
			.load();
	}

	public static DataResult<DataEntitySpendingBill> billInfo() {
		return Data.requestApi("spending_bill_info")
				.load();
	}

	public static void billMonthSend(String month, String account, String method, String email, TasksDisposer disposer, IDataListener<DataEntityOperationResult> listener) {
		// The constructor takes method, month, account, email, which is a different order from
		// this method's parameters.
		DataEntitySpendingBillMonthRequest request = new DataEntitySpendingBillMonthRequest(method, month, account, email);
		dataApi("spending_bill_month_send", false)
			.body(request, DataEntitySpendingBillMonthRequest.class)
			.load(disposer, listener);
	}

	public static void billMonthlySend(String account, String email, TasksDisposer disposer, IDataListener<DataEntityOperationResult> listener) {
		// The monthly request is always built with the fixed first value "1" followed by account
		// and email.
		DataEntitySpendingBillMonthlyRequest request = new DataEntitySpendingBillMonthlyRequest("1", account, email);
		dataApi("spending_bill_monthly_send", false)
			.body(request, DataEntitySpendingBillMonthlyRequest.class)
			.load(disposer, listener);
	}

	/**
	 * Sends no arguments, so the command key alone identifies the action.
	 */
	public static void billMonthlyDisable(TasksDisposer disposer, IDataListener<DataEntityOperationResult> listener) {
		dataApi("spending_bill_monthly_disable", false)
			.load(disposer, listener);
	}

	/**
	 * Reloads spending_report with the flag set to true. When removeFromCache is true, the entry
	 * is deleted before the load. Unlike lastMonth, no date arguments are added.
	 */
	public static void refreshReport(boolean removeFromCache) {
		BaseData.DataHttpRequest request = dataApi("spending_report", true);
		if (removeFromCache)
			request.deleteFromCache();

		request.load();
	}

}
