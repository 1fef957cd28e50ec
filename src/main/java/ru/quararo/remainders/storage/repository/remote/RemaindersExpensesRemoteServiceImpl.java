/*
 * Loads expenses from the remote data API. load builds a request for the expenses data type with
 * noCache(), adds the request fields as named arguments, and returns the DataResult of the load
 * call.
 */
package ru.quararo.remainders.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.remainders.storage.data.config.RemaindersDataType;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpenses;
import ru.quararo.remainders.storage.repository.repositories.RemaindersExpensesRequest;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;

public class RemaindersExpensesRemoteServiceImpl implements RemaindersExpensesRemoteService {

	private final DataApi dataApi;

	@Inject
	public RemaindersExpensesRemoteServiceImpl(DataApi dataApi) {
		this.dataApi = dataApi;
	}

	@Override
	public DataResult<DataEntityRemaindersExpenses> load(RemaindersExpensesRequest request) {
		BaseData.DataHttpRequest dataRequest = dataApi.requestApi(RemaindersDataType.REMAINDERS_EXPENSES).noCache();

		// Date range, call type and charge are sent only when set, so unset filters are left out;
		// remainderType is passed every time, even when null.
		if (request.getDateFrom() != null) dataRequest.arg("dateFrom", request.getDateFrom());
		if (request.getDateTo() != null) dataRequest.arg("dateTo", request.getDateTo());
		if (request.getCallType() != null) dataRequest.arg("callType", request.getCallType());
		if (request.getCharge() != null) dataRequest.arg("charge", request.getCharge());
		dataRequest.arg("remainderType", request.getRemainderType());

		return dataRequest.load();
	}
}
