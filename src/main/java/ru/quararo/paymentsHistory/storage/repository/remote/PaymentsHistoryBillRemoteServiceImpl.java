/*
 * Loads a single bill from the server through the shared data API, keyed by the request's transfer
 * id. The bill strategy calls it and then maps the network entity it receives into the stored
 * form.
 */
package ru.quararo.paymentsHistory.storage.repository.remote;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.paymentsHistory.storage.data.config.PaymentsHistoryDataType;
import ru.quararo.paymentsHistory.storage.data.entities.DataEntityPaymentsHistoryBill;
import ru.quararo.paymentsHistory.storage.repository.PaymentsHistoryBillRequest;
import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;

public class PaymentsHistoryBillRemoteServiceImpl implements PaymentsHistoryBillRemoteService {

    private final DataApi dataApi;

    @Inject
    public PaymentsHistoryBillRemoteServiceImpl(DataApi dataApi) {
        this.dataApi = dataApi;
    }

    @Override
    public DataResult<DataEntityPaymentsHistoryBill> load(PaymentsHistoryBillRequest request) {
        BaseData.DataHttpRequest httpRequest = dataApi.requestApi(PaymentsHistoryDataType.PAYMENT_HISTORY_BILL);
        httpRequest.arg("transferId", request.getTransferId());

        return httpRequest.load();
    }
}
