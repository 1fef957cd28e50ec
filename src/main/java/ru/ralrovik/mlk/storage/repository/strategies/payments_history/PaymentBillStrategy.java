/*
 * Requests a payment bill through the remote service only and converts the network entity into the
 * persistence-entity type declared for RemoteDataStrategy. No DAO is taken, so this class does no
 * caching of its own.
 */
package ru.ralrovik.mlk.storage.repository.strategies.payments_history;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.strategies.remote.RemoteDataStrategy;
import ru.quararo.paymentsHistory.storage.data.entities.DataEntityPaymentsHistoryBill;
import ru.ralrovik.mlk.storage.repository.db.entities.payments_history.IPaymentsBillPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mappers.payments_history.PaymentBillMapper;
import ru.ralrovik.mlk.storage.repository.payments_history.PaymentBillRequest;
import ru.ralrovik.mlk.storage.repository.remote.payments_history.PaymentBillRemoteService;

public class PaymentBillStrategy extends RemoteDataStrategy<PaymentBillRequest, IPaymentsBillPersistenceEntity, DataEntityPaymentsHistoryBill, PaymentBillRemoteService> {

    private final PaymentBillMapper mapper;

    @Inject
    public PaymentBillStrategy(PaymentBillRemoteService remoteService, PaymentBillMapper mapper){
        super(remoteService);
        this.mapper = mapper;
    }

    /**
     * Conversion is done entirely by PaymentBillMapper.mapNetworkToDb, and the result is returned
     * exactly as the mapper produces it.
     */
    @Override
    protected IPaymentsBillPersistenceEntity prepareResult(DataEntityPaymentsHistoryBill networkResult) {
        return mapper.mapNetworkToDb(networkResult);
    }
}
