/*
 * Starts a quick pay top-up by sending subscription id, number and amount as the body of a
 * "top_up_sbp_quick_pay_post" request, then returns the gateway's result.
 */
package ru.ralrovik.mlk.storage.repository.remote.sbp;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpQuickPay;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpQuickPayParams;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayRequest;

public class SbpQuickPayRemoteServiceImpl implements SbpQuickPayRemoteService {

    @Inject
    public SbpQuickPayRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityTopUpSbpQuickPay> load(SbpQuickPayRequest request) {
        // The three request values are copied into the params object in constructor order
        // (subscription id, then number, then amount). That object is passed to body together with
        // its class.
        DataEntityTopUpSbpQuickPayParams params = new DataEntityTopUpSbpQuickPayParams(request.getSubscriptionId(), request.getNumber(), request.getAmount());
        // noCache() comes after body().
        return Data.requestApi("top_up_sbp_quick_pay_post")
                .body(params, DataEntityTopUpSbpQuickPayParams.class)
                .noCache()
                .load();
    }
}
