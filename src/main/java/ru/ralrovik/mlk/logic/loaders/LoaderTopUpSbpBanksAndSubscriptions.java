/*
 * Loads the SBP banks and subscriptions for the current profile's number and publishes them as an
 * adapted entity. load subscribes to the repository stream and registers the subscription with
 * addDisposable so the base loader can dispose of it. Each SUCCESS emission is adapted using the
 * package manager given to setPackageManager, and an ERROR emission publishes null. Any other
 * status publishes nothing, and stream errors go to the base loader's handler.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.content.pm.PackageManager;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.topup.adapters.EntitySbpBanksAndSubscriptionsBanksAdapter;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntityTopUpSbpBanksAndSubscriptions;
import ru.ralrovik.mlk.storage.repository.db.entities.sbp.banksandsubscriptions.ISbpBanksAndSubscriptionsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.sbp.SbpBanksAndSubscriptionsRepository;

public class LoaderTopUpSbpBanksAndSubscriptions  extends BaseLoader<EntityTopUpSbpBanksAndSubscriptions> {

    public final static int BITMAP_RADIUS = 140;

    private final SbpBanksAndSubscriptionsRepository sbpBanksAndSubscriptions;
    /**
     * This field is read when each result arrives, not when load starts, so a value set after load
     * still reaches the adapter for later emissions.
     */
    private PackageManager packageManager;

    @Inject
    public LoaderTopUpSbpBanksAndSubscriptions(SbpBanksAndSubscriptionsRepository sbpBanksAndSubscriptions) {
        super(new ProfileApiImpl());
        this.sbpBanksAndSubscriptions = sbpBanksAndSubscriptions;
    }

    @Override
    protected void load() {
        long msisdn = ControllerProfile.getMsisdn();
        // The request holds the msisdn and the base loader's refresh flag, and the subscription is
        // kept so that clearing disposables stops delivery.
        addDisposable(sbpBanksAndSubscriptions.loadBanksAndSubscriptions(new LoadDataRequest(msisdn, isRefresh()))
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    private void handleResult(Resource<ISbpBanksAndSubscriptionsPersistenceEntity> resource) {
        // Only SUCCESS and ERROR lead to a result, so intermediate statuses leave the last
        // published value as it was.
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            ISbpBanksAndSubscriptionsPersistenceEntity data = resource.getData();
            result(new EntitySbpBanksAndSubscriptionsBanksAdapter().setPackageManager(packageManager).adapt(data));
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            result(null);
        }
    }

    /**
     * This setter returns this so it can be chained after injection and before the loader runs.
     */
    public LoaderTopUpSbpBanksAndSubscriptions setPackageManager(PackageManager packageManager) {
        this.packageManager = packageManager;
        return this;
    }
}
