/*
 * Loads top-up info for the current profile's phone number and delivers it to BaseLoader's result
 * callback as an EntityTopUpInfo. load() builds a TopUpInfoRequest from ControllerProfile's
 * msisdn, the loader's refresh flag and the newTypesSupported flag, then subscribes to the
 * repository stream. handleResult adapts SUCCESS data with EntityTopUpInfoAdapter and passes null
 * on ERROR. setNewTypesSupported has to be called before load() for the flag to reach the request.
 */
package ru.ralrovik.mlk.logic.loaders.topup;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.topup.EntityTopUpInfo;
import ru.ralrovik.mlk.logic.entities.topup.adapters.EntityTopUpInfoAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.topup.ITopUpInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.topup.TopUpInfoRepository;
import ru.ralrovik.mlk.storage.repository.topup.TopUpInfoRequest;

public class LoaderTopUpInfo extends BaseLoader<EntityTopUpInfo> {

    private final TopUpInfoRepository topUpInfoRepository;

    /**
     * Stays false until setNewTypesSupported is called; it is read only when load() builds the
     * request.
     */
    private boolean newTypesSupported;

    @Inject
    public LoaderTopUpInfo(TopUpInfoRepository topUpInfoRepository) {
        super(new ProfileApiImpl());
        this.topUpInfoRepository = topUpInfoRepository;
    }

    /**
     * Any status other than SUCCESS or ERROR delivers no result at all.
     */
    private void handleResult(Resource<ITopUpInfoPersistenceEntity> entity) {
        if (entity.getStatus() == Resource.Status.SUCCESS) {
            ITopUpInfoPersistenceEntity infoEntity = entity.getData();
            result(new EntityTopUpInfoAdapter().adapt(infoEntity));
        } else if (entity.getStatus() == Resource.Status.ERROR) {
            result(null);
        }
    }

    @Override
    protected void load() {
        long msisdn = ControllerProfile.getMsisdn();
        // Errors raised by the stream itself go to defaultObservableErrorHandler, not to
        // handleResult, so they never become result(null); the subscription is handed to the base
        // loader through addDisposable.
        addDisposable(topUpInfoRepository.loadTopUpInfo(new TopUpInfoRequest(msisdn, isRefresh(), newTypesSupported))
                .subscribe(this::handleResult, e -> defaultObservableErrorHandler(e)));
    }

    /**
     * Returns this so the setting can be chained onto the loader before the load starts.
     */
    public LoaderTopUpInfo setNewTypesSupported(boolean newTypesSupported) {
        this.newTypesSupported = newTypesSupported;
        return this;
    }
}
