/*
 * Loads remainder expenses from the remainders_expenses API method. The request carries up to four
 * optional filters: the date range, the call type and the charge. The remainder type is always
 * added.
 */
package ru.ralrovik.mlk.storage.repository.remote.remainders;

import javax.inject.Inject;

import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.quararo.remainders.storage.data.entities.expenses.DataEntityRemaindersExpenses;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.remainders.RemaindersExpensesRequest;

public class RemaindersExpensesRemoteServiceImpl implements RemaindersExpensesRemoteService {

    /**
     * The service needs no dependencies, so the injectable constructor is empty.
     */
    @Inject
    public RemaindersExpensesRemoteServiceImpl() {

    }

    @Override
    public DataResult<DataEntityRemaindersExpenses> load(RemaindersExpensesRequest request) {
        // The request is marked noCache before any arguments are added. Unlike the other requests
        // here, it is kept in a variable so that arguments can be added one by one under
        // conditions.
        BaseData.DataHttpRequest dataHttpRequest = Data.requestApi("remainders_expenses")
                .noCache();

        // A filter is sent only when its value is not null. For example, a request with only
        // dateFrom set sends just dateFrom and remainderType.
        if (request.getDateFrom() != null) dataHttpRequest.arg("dateFrom", request.getDateFrom());
        if (request.getDateTo() != null) dataHttpRequest.arg("dateTo", request.getDateTo());

        // callType and charge follow the same rule, so either one can be left out on its own.
        if (request.getCallType() != null) dataHttpRequest.arg("callType", request.getCallType());
        if (request.getCharge() != null) dataHttpRequest.arg("charge", request.getCharge());

        // remainderType is added on every call, with no null check.
        dataHttpRequest.arg("remainderType", request.getRemainderType());

        return dataHttpRequest.load();
    }
}
