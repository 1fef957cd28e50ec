/*
 * Remote-only data strategy for payment-history bills. The base strategy loads the bill through
 * the injected remote service, and this class turns each loaded network entity into the
 * persistence-entity interface by delegating to the mapper.
 */
package ru.quararo.paymentsHistory.storage.repository.strategies;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.quararo.paymentsHistory.storage.data.entities.DataEntityPaymentsHistoryBill;
import ru.quararo.paymentsHistory.storage.repository.PaymentsHistoryBillRequest;
import ru.quararo.paymentsHistory.storage.repository.db.entities.IPaymentsHistoryBillPersistenceEntity;
import ru.quararo.paymentsHistory.storage.repository.mappers.PaymentsHistoryBillMapper;
import ru.quararo.paymentsHistory.storage.repository.remote.PaymentsHistoryBillRemoteService;

public class PaymentsHistoryBillStrategy extends RemoteDataStrategy<PaymentsHistoryBillRequest, IPaymentsHistoryBillPersistenceEntity, DataEntityPaymentsHistoryBill, PaymentsHistoryBillRemoteService> {

    private final PaymentsHistoryBillMapper mapper;

    @Inject
    public PaymentsHistoryBillStrategy(PaymentsHistoryBillRemoteService remoteService,
                                       PaymentsHistoryBillMapper mapper) {
        super(remoteService);
        this.mapper = mapper;
    }

    @Override
    protected IPaymentsHistoryBillPersistenceEntity prepareResult(DataEntityPaymentsHistoryBill dataEntity) {
        return mapper.mapNetworkToDb(dataEntity);
    }
}
