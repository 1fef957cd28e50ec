/*
 * Asks the "top_up_sbp_quick_pay" endpoint for the current state of one quick pay operation. The
 * operation is identified by its subscription and order ids, and the gateway's result is returned
 * as is.
 */
package ru.ralrovik.mlk.storage.repository.remote.sbp;

import javax.inject.Inject;

import ru.zenbeno.data.core.BaseData;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpQuickPayCheckStatus;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayCheckStatusRequest;

public class SbpQuickPayCheckStatusRemoteServiceImpl implements SbpQuickPayCheckStatusRemoteService {

    @Inject
    public SbpQuickPayCheckStatusRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityTopUpSbpQuickPayCheckStatus> load(SbpQuickPayCheckStatusRequest request) {
        BaseData.DataHttpRequest dataHttpRequest = Data.requestApi("top_up_sbp_quick_pay");
        // Both ids are taken from the request and passed on as given, with no check for null or
        // empty values before they are attached.
        dataHttpRequest.arg("subscriptionId", request.getSubscriptionId());
        dataHttpRequest.arg("orderId", request.getOrderId());
        // noCache() is applied so that repeated status checks do not reuse a stored answer.
        return dataHttpRequest.noCache().load();
    }
}
