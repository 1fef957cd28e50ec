/*
 * Loads MFO credits information for the current subscriber and publishes it as an
 * EntityMfoCreditsInfo. load() reads the msisdn from ControllerProfile, wraps it with the refresh
 * flag in a LoadDataRequest and subscribes to the repository. handleResult adapts each SUCCESS
 * resource with an adapter built from the Android Resources given to setResources, and reports
 * ERROR with the message and the error code.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.content.res.Resources;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.mfo.EntityMfoCreditsInfo;
import ru.ralrovik.mlk.logic.entities.mfo.adapters.MfoCreditsInfoAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.IMfoCreditsInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.MfoCreditsInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mfo.MfoCreditsInfoRepository;

public class LoaderMfoCreditsInfo extends BaseLoader<EntityMfoCreditsInfo> {

    private final MfoCreditsInfoRepository repository;
    /**
     * Not injected. It stays null until setResources is called, and whatever it holds when a
     * result arrives is passed to the adapter.
     */
    private Resources resources;

    @Inject
    public LoaderMfoCreditsInfo(MfoCreditsInfoRepository repository) {
        super(new ProfileApiImpl());

        this.repository = repository;
    }

    public LoaderMfoCreditsInfo setResources(Resources resources) {
        this.resources = resources;
        return this;
    }

    private void handleResult(Resource<IMfoCreditsInfoPersistenceEntity> result) {
        Resource.Status status = result.getStatus();
        if (status == Resource.Status.SUCCESS) {
            // The cast targets the concrete persistence class that the adapter accepts.
            result(new MfoCreditsInfoAdapter(resources).adapt((MfoCreditsInfoPersistenceEntity) result.getData()));
        } else if (status == Resource.Status.ERROR) {
            result(result.getMessage(), result.getErrorCode());
        }
    }

    @Override
    protected void load() {

        long msisdn = ControllerProfile.getMsisdn();

        addDisposable(repository.loadCredits(new LoadDataRequest(msisdn, isRefresh()))
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }
}
