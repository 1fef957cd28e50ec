package ru.quararo.paymentsHistory.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.paymentsHistory.storage.data.entities.DataEntityPaymentsHistoryBill;
import ru.quararo.paymentsHistory.storage.entities.DataEntityPaymentsHistory;
import ru.zenbeno.data.config.DataConfigItem;

public class PaymentsHistoryDataConfig {

	/**
	 * One entry per data type. The history path maps to a single DataEntityPaymentsHistory, and
	 * the bill path to a single DataEntityPaymentsHistoryBill.
	 */
	private final static DataConfigItem[] items = {
		new DataConfigApi()
			.setDataType(PaymentsHistoryDataType.PAYMENTS_HISTORY)
			.setPath(PaymentsHistoryApiConfig.Paths.PAYMENTS_HISTORY)
			.setValueType(DataEntityPaymentsHistory.class),

		new DataConfigApi()
			.setDataType(PaymentsHistoryDataType.PAYMENT_HISTORY_BILL)
			.setPath(PaymentsHistoryApiConfig.Paths.PAYMENTS_HISTORY_BILL)
			.setValueType(DataEntityPaymentsHistoryBill.class),
	};

	/**
	 * Returns the shared array itself, so a caller writing into it changes the configuration for
	 * everyone.
	 */
	public static DataConfigItem[] getItems() {
		return items;
	}
}
