/*
 * Loads the transcript for one caller. The caller number and the ContentResolver are set through
 * chained setters, and load builds a request from the profile's number, the refresh flag and the
 * caller. Each usable emission is adapted with the resolver and delivered, while errors are
 * reported with the resource's message and code.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.content.ContentResolver;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.eve.transcript.EntityAgentEveTranscript;
import ru.ralrovik.mlk.logic.entities.eve.transcript.adapters.AgentEveTranscriptAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.IAgentEveTranscriptPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveTranscriptRepository;
import ru.ralrovik.mlk.storage.repository.eve.AgentEveTranscriptRequest;

public class LoaderAgentEveTranscript extends BaseLoader<EntityAgentEveTranscript> {

    private final AgentEveTranscriptRepository repository;

    /**
     * Null until setCallerMsisdn runs, and it is copied into the request on every load.
     */
    private String callerMsisdn;
    /**
     * Passed to AgentEveTranscriptAdapter for each result, so it should be set before loading.
     */
    private ContentResolver contentResolver;

    @Inject
    public LoaderAgentEveTranscript(AgentEveTranscriptRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    private void handleResult(Resource<IAgentEveTranscriptPersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();
        // LOADING with stored data is delivered like SUCCESS, so a cached transcript can appear
        // before the fresh one. LOADING without data is skipped.
        if (status == Resource.Status.SUCCESS || (status == Resource.Status.LOADING && resource.getData() != null)) {
            AgentEveTranscriptAdapter adapter = new AgentEveTranscriptAdapter();
            EntityAgentEveTranscript result = adapter.adapt(resource.getData(), contentResolver);
            result(result);
        } else if (status == Resource.Status.ERROR) {
            result(resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void load() {
        // Read from ControllerProfile on every load instead of once at construction.
        long msisdn = ControllerProfile.getMsisdn();
        AgentEveTranscriptRequest request = new AgentEveTranscriptRequest(msisdn, isRefresh())
                .setCallerMsisdn(callerMsisdn);

        addDisposable(repository.loadAgentEveTranscript(request)
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    public LoaderAgentEveTranscript setCallerMsisdn(String callerMsisdn) {
        this.callerMsisdn = callerMsisdn;
        return this;
    }


    public LoaderAgentEveTranscript setContentResolver(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
        return this;
    }
}
