/*
 * Runs an Sbp quick-pay request through the remote service via the shared RemoteDataStrategy. The
 * result type equals the network type, so no mapper is needed.
 */
package ru.ralrovik.mlk.storage.repository.strategies.sbp;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpQuickPay;
import ru.ralrovik.mlk.storage.repository.remote.sbp.SbpQuickPayRemoteService;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayRequest;

public class SbpQuickPayStrategy
        extends RemoteDataStrategy<SbpQuickPayRequest,
        DataEntityTopUpSbpQuickPay,
        DataEntityTopUpSbpQuickPay,
        SbpQuickPayRemoteService> {

    @Inject
    public SbpQuickPayStrategy(SbpQuickPayRemoteService service) {
        super(service);
    }


    @Override
    protected DataEntityTopUpSbpQuickPay prepareResult(DataEntityTopUpSbpQuickPay entity) {
        // Returns the network entity itself, since the result and network types are the same.
        return entity;
    }
}
