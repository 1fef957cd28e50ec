/*
 * Checks the status of an SBP quick-pay operation for the current number. load builds a request
 * from the msisdn, the refresh flag, the order id and the subscription id, then subscribes to the
 * repository stream. A SUCCESS emission is adapted into an EntityTopUpSbpQuickPayCheckStatus, an
 * ERROR emission publishes null, and other statuses publish nothing.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.topup.adapters.EntityTopUpSbpQuickPayCheckStatusAdapter;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntityTopUpSbpQuickPayCheckStatus;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.ISbpQuickPayCheckStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayCheckStatusRepository;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayCheckStatusRequest;

public class LoaderTopUpSbpQuickPayCheckStatus extends BaseLoader<EntityTopUpSbpQuickPayCheckStatus> {

    private final SbpQuickPayCheckStatusRepository sbpQuickPayCheckStatusRepository;

    /**
     * Both ids stay null until their setters are called. They are read only when load builds the
     * request, so they must be set before loading.
     */
    private String subscriptionId;
    private String orderId;

    @Inject
    public LoaderTopUpSbpQuickPayCheckStatus(SbpQuickPayCheckStatusRepository sbpQuickPayCheckStatusRepository) {
        super(new ProfileApiImpl());
        this.sbpQuickPayCheckStatusRepository = sbpQuickPayCheckStatusRepository;
    }

    @Override
    protected void load() {
        long msisdn = ControllerProfile.getMsisdn();
        // In the request, the order id comes before the subscription id, which is the reverse of
        // the field order in this class.
        addDisposable(sbpQuickPayCheckStatusRepository.quickPayCheckStatus(new SbpQuickPayCheckStatusRequest(
                        msisdn,
                        isRefresh(),
                        orderId,
                        subscriptionId
                ))
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    /**
     * The adapter does the mapping, so this method only picks the outcome by status.
     */
    private void handleResult(Resource<ISbpQuickPayCheckStatusPersistenceEntity> resource) {
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            ISbpQuickPayCheckStatusPersistenceEntity data = resource.getData();
            result(new EntityTopUpSbpQuickPayCheckStatusAdapter().adapt(data));
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            // null replaces any earlier status to signal that the check failed.
            result(null);
        }
    }

    /**
     * These setters return this so both ids can be chained before the loader runs.
     */
    public LoaderTopUpSbpQuickPayCheckStatus setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public LoaderTopUpSbpQuickPayCheckStatus setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
        return this;
    }
}
