/*
 * Runs an SBP quick-pay top-up for the current profile's number and delivers the repository's
 * DataEntityTopUpSbpQuickPay to BaseLoader's result callback. Callers first set subscriptionId,
 * amount and number through setData. load() then packs them, together with the msisdn and the
 * refresh flag, into an SbpQuickPayRequest and subscribes to quickPayTopUp. SUCCESS passes the
 * data through unchanged, ERROR passes null, and stream errors go to
 * defaultObservableErrorHandler.
 */
package ru.ralrovik.mlk.logic.loaders.topup;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopUpSbpQuickPay;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayRepository;
import ru.ralrovik.mlk.storage.repository.sbp.SbpQuickPayRequest;

public class LoaderTopUpSbpQuickPay extends BaseLoader<DataEntityTopUpSbpQuickPay> {

    private final SbpQuickPayRepository sbpQuickPayRepository;
    /**
     * All three request fields stay null until setData is called, and load() sends whatever they
     * hold, nulls included.
     */
    private String subscriptionId;
    private Integer amount;
    private String number;

    @Inject
    public LoaderTopUpSbpQuickPay(SbpQuickPayRepository sbpQuickPayRepository) {
        super(new ProfileApiImpl());
        this.sbpQuickPayRepository = sbpQuickPayRepository;
    }

    /**
     * Statuses other than SUCCESS and ERROR deliver nothing.
     */
    private void handleResult(Resource<DataEntityTopUpSbpQuickPay> resource) {
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            result(resource.getData());
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            result(null);
        }
    }

    @Override
    protected void load() {
        long msisdn = ControllerProfile.getMsisdn();
        addDisposable(sbpQuickPayRepository.quickPayTopUp(new SbpQuickPayRequest(msisdn, isRefresh(), subscriptionId, amount, number))
                .subscribe(this::handleResult, e -> defaultObservableErrorHandler(e)));
    }

    /**
     * Returns this for chaining; call it before the load starts, because load() reads the fields
     * at that moment.
     */
    public LoaderTopUpSbpQuickPay setData(String subscriptionId, Integer amount, String number) {
        this.subscriptionId = subscriptionId;
        this.amount = amount;
        this.number = number;
        return this;
    }
}
