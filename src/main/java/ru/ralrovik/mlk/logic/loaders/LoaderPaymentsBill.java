/*
 * Loads the bill of one payment transfer through PaymentBillRepository, using the current
 * profile's msisdn, the refresh flag and the transfer id. setTransferId must be called before the
 * load runs, because the request reads the field at load time. Resources carrying data are adapted
 * to EntityPaymentHistoryBill and reported as the result; errors report message and code.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.payment_history.EntityPaymentHistoryBill;
import ru.ralrovik.mlk.logic.entities.payment_history.adapters.EntityPaymentHistoryBillAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.payments_history.IPaymentsBillPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.payments_history.PaymentBillRepository;
import ru.ralrovik.mlk.storage.repository.payments_history.PaymentBillRequest;

public class LoaderPaymentsBill extends BaseLoader<EntityPaymentHistoryBill> {

    private String transferId;

    private final PaymentBillRepository repository;

    @Inject
    public LoaderPaymentsBill(PaymentBillRepository repository) {
        super(new ProfileApiImpl());

        this.repository = repository;
    }

    public LoaderPaymentsBill setTransferId(String transferId) {
        this.transferId = transferId;

        return this;
    }

    @Override
    protected void load() {
        // The subscription is registered through addDisposable; stream errors go to
        // defaultObservableErrorHandler instead of handleResult.
        addDisposable(repository.getBill(new PaymentBillRequest(ControllerProfile.getMsisdn(), isRefresh(), transferId))
                .subscribe(resource -> handleResult(resource),
                        throwable -> defaultObservableErrorHandler(throwable)));
    }

    private void handleResult(Resource<IPaymentsBillPersistenceEntity> resource) {
        // A LOADING resource that already carries data is delivered too, so one load can report
        // more than one result. LOADING without data is ignored.
        if (resource.getStatus() == Resource.Status.SUCCESS || (resource.getStatus() == Resource.Status.LOADING && resource.getData() != null)) {
            result(new EntityPaymentHistoryBillAdapter().adapt(resource.getData()));
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            result(resource.getMessage(), resource.getErrorCode());
        }
    }

}
