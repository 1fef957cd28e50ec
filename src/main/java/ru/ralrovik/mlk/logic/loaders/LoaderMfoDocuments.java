/*
 * Loads the subscriber's MFO documents from MfoDocumentsRepository and publishes them as an
 * EntityMfoDocuments. load reads the msisdn from the profile API and sends the repository a
 * LoadDataRequest that carries the refresh flag. Each emitted Resource goes to handleResult, which
 * adapts successful data using the Android Resources supplied through setResources. Resource
 * errors are passed on as message and code, and stream failures go to the base class's default
 * handler.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.content.res.Resources;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.logic.entities.mfo.adapters.MfoDocumentsAdapter;
import ru.ralrovik.mlk.logic.entities.mfo.documents.EntityMfoDocuments;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.documents.IMfoDocumentsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.documents.MfoDocumentsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mfo.documents.MfoDocumentsRepository;

public class LoaderMfoDocuments extends BaseLoader<EntityMfoDocuments> {

    private final MfoDocumentsRepository repository;
    /**
     * Not injected. It must be set through setResources before a SUCCESS resource arrives, because
     * the adapter is built with it at that moment.
     */
    private Resources resources;
    private final FeatureProfileDataApi profileDataApi;

    @Inject
    public LoaderMfoDocuments(MfoDocumentsRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);
        this.repository = repository;
        this.profileDataApi = profileDataApi;
    }


    public LoaderMfoDocuments setResources(Resources resources){
        this.resources = resources;
        return this;
    }

    /**
     * Only SUCCESS and ERROR produce a result; LOADING and any other status are dropped.
     */
    private void handleResult(Resource<IMfoDocumentsPersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();

        if (status == Resource.Status.SUCCESS) {
            // The data is cast to the concrete MfoDocumentsPersistenceEntity, so the repository
            // must emit that class and not just any implementation of the interface.
            result(new MfoDocumentsAdapter(resources).adapt((MfoDocumentsPersistenceEntity) resource.getData()));
        } else if (status == Resource.Status.ERROR) {
            result(resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void load() {
        long msisdn = profileDataApi.getMsisdn();

        // The subscription is registered with addDisposable so the base loader owns its lifetime;
        // isRefresh() is passed through unchanged in the request.
        addDisposable(repository.loadDocuments(
                new LoadDataRequest(msisdn, isRefresh())
        ).subscribe(
                this::handleResult,
                this::defaultObservableErrorHandler
        ));
    }

}
