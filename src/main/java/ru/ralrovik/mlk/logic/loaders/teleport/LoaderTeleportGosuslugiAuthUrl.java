/*
 * Fetches a URL string for the profile's msisdn from TeleportRepository and delivers it as the
 * loader's String result. load() sends a LoadDataRequest built from the msisdn and the refresh
 * flag. handleResult accepts only a non-empty url. It treats a SUCCESS with no entity or an empty
 * url the same way as an ERROR, reporting the resource message and error code.
 */
package ru.ralrovik.mlk.logic.loaders.teleport;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IGosuslugiAuthUrlPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepository;

public class LoaderTeleportGosuslugiAuthUrl extends BaseLoader<String> {

    private final TeleportRepository teleportRepository;

    @Inject
    public LoaderTeleportGosuslugiAuthUrl(TeleportRepository teleportRepository) {
        super(new ProfileApiImpl());
        this.teleportRepository = teleportRepository;
    }

    private void handleResult(Resource<IGosuslugiAuthUrlPersistenceEntity> resource) {
        if (resource.getStatus() == Resource.Status.SUCCESS) {
            IGosuslugiAuthUrlPersistenceEntity entity = resource.getData();

            // For example, a SUCCESS whose entity has an empty url ends up in the failure branch
            // below, so a success result from here always carries a non-empty string.
            if (entity != null && !TextUtils.isEmpty(entity.url())) {
                result(entity.url());
            } else {
                result(null, resource.getMessage(), resource.getErrorCode());
            }
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            result(null, resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void load() {
        final long msisdn = ControllerProfile.getMsisdn();
        // Errors thrown by the stream go to the base class's default handler rather than to
        // handleResult.
        addDisposable(teleportRepository.loadGosUslugiAuthUrl(
                new LoadDataRequest(msisdn, isRefresh()))
                .subscribe(this::handleResult, throwable -> defaultObservableErrorHandler(throwable)));
    }

}
