/*
 * Contract for loading one payment bill as an observable stream of Resource values, each holding
 * either the bill entity or an error.
 */
package ru.ralrovik.mlk.storage.repository.payments_history;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.payments_history.IPaymentsBillPersistenceEntity;

public interface PaymentBillRepository {

    Observable<Resource<IPaymentsBillPersistenceEntity>> getBill(PaymentBillRequest request);
}
