/*
 * Loads the bill for one history entry by transfer id through the bill repository. Results come
 * back on the main thread and are turned into a bill entity by the adapter, and errors are passed
 * on with their message and code.
 */
package ru.quararo.paymentsHistory.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.paymentsHistory.logic.entities.bill.EntityPaymentsHistoryBill;
import ru.quararo.paymentsHistory.logic.entities.bill.adapters.EntityPaymentsHistoryBillAdapter;
import ru.quararo.paymentsHistory.storage.repository.PaymentsHistoryBillRepository;
import ru.quararo.paymentsHistory.storage.repository.PaymentsHistoryBillRequest;
import ru.quararo.paymentsHistory.storage.repository.db.entities.IPaymentsHistoryBillPersistenceEntity;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class LoaderPaymentsHistoryBill extends BaseLoader<EntityPaymentsHistoryBill> {


    private final FeatureProfileDataApi profileDataApi;
    private final PaymentsHistoryBillRepository repository;
    /**
     * Must be set before load, because it becomes part of the repository request.
     */
    private String transferId;

    @Inject
    public LoaderPaymentsHistoryBill(FeatureProfileDataApi profileDataApi, PaymentsHistoryBillRepository repository) {
        super(profileDataApi);
        this.profileDataApi = profileDataApi;
        this.repository = repository;
    }

    public LoaderPaymentsHistoryBill setTransferId(String transferId) {
        this.transferId = transferId;
        return this;
    }

    private void handleResult(Resource<IPaymentsHistoryBillPersistenceEntity> result) {
        // Data is accepted while still LOADING when it is already present. A LOADING state without
        // data is ignored. Because the adapter can return null, a successful load may still
        // deliver a null bill.
        if (result.getStatus() == Resource.Status.SUCCESS
                || (result.getStatus() == Resource.Status.LOADING && result.getData() != null)) {
            EntityPaymentsHistoryBill entityPaymentHistoryBill = new EntityPaymentsHistoryBillAdapter().adapt(result.getData());
            result(entityPaymentHistoryBill);
        } else if (result.getStatus() == Resource.Status.ERROR) {
            result(result.getMessage(), result.getErrorCode());
        }
    }

    @Override
    protected void load() {
        // The request combines the profile's msisdn, the refresh flag and the transfer id.
        // Registering the subscription with addDisposable ties its lifetime to the loader, and
        // stream failures go to the default error handler.
        addDisposable(
                repository.getBill(new PaymentsHistoryBillRequest(profileDataApi.getMsisdn(), isRefresh(), transferId))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleResult, this::defaultObservableErrorHandler)
        );
    }
}
