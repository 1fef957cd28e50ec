/*
 * Contract for loading one payment bill: getBill turns a request into a stream of Resource values
 * that wrap the bill entity.
 */
package ru.quararo.paymentsHistory.storage.repository;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.paymentsHistory.storage.repository.db.entities.IPaymentsHistoryBillPersistenceEntity;

public interface PaymentsHistoryBillRepository {
    Observable<Resource<IPaymentsHistoryBillPersistenceEntity>> getBill(PaymentsHistoryBillRequest request);
}
