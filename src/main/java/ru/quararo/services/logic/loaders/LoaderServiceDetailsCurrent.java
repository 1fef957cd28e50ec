/*
 * Loads the current details of one service from a repository and, for providers recognised by
 * AgentEveApi or equal to "netbynet", also loads its configuration before adapting both into one
 * EntityServiceDetailsCurrent. load() builds a request from the profile's msisdn, the refresh flag
 * and the service id, then subscribes to the repository stream on the main thread. handleResult
 * filters for final statuses and then calls getServiceConfig, whose listener runs the adapter and
 * calls result(). setServiceId must be called before load().
 */
package ru.quararo.services.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import javax.inject.Inject;

import ru.quararo.components.features.api.agenteve.AgentEveApi;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.entities.EntityServiceConfig;
import ru.quararo.services.logic.entities.EntityServiceDetailsCurrent;
import ru.quararo.services.logic.entities.adapters.EntityServiceDetailsCurrentAdapter;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.IServiceDetailedCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.repositories.detailedCurrent.ServiceDetailedCurrentRepository;
import ru.quararo.services.storage.repository.repositories.detailedCurrent.ServiceDetailedCurrentRequest;
import ru.zenbeno.async.interfaces.ITaskResult;

public class LoaderServiceDetailsCurrent extends BaseLoader<EntityServiceDetailsCurrent> {

    private final ServiceDetailedCurrentRepository repository;
    private final FeatureProfileDataApi profileDataApi;
    private final LoaderServiceConfig configLoader;
    private final AgentEveApi agentEveApi;
    private final ApiConfigProvider apiConfigProvider;

    private String serviceId;

    @Inject
    public LoaderServiceDetailsCurrent(ServiceDetailedCurrentRepository repository,
                                       FeatureProfileDataApi profileDataApi, LoaderServiceConfig configLoader,
                                       AgentEveApi agentEveApi, ApiConfigProvider apiConfigProvider) {
        super(profileDataApi);

        this.repository = repository;
        this.profileDataApi = profileDataApi;
        this.configLoader = configLoader;
        this.agentEveApi = agentEveApi;
        this.apiConfigProvider = apiConfigProvider;
    }

    private interface ConfigListener {
        void onResult(EntityServiceConfig serviceConfig, String error);
    }

    /**
     * Requests configuration only for Agent Eve providers or "netbynet". Any other provider
     * completes synchronously with a null config and a null error.
     */
    private void getServiceConfig(String provider, ConfigListener configListener) {
        if (agentEveApi.isAgentEveProvider(provider) || "netbynet".equals(provider)) {
            configLoader.setData(serviceId, provider);
            // The error is read from the configuration loader when the callback fires, not when it
            // is created.
            ITaskResult<EntityServiceConfig> taskResult = serviceConfig -> configListener.onResult(serviceConfig, configLoader.getError());

            if (isRefresh()) {
                configLoader.refresh(disposer, taskResult);
            } else {
                configLoader.start(disposer, taskResult);
            }
        } else {
            configListener.onResult(null, null);
        }
    }

    private void handleResult(Resource<IServiceDetailedCurrentPersistenceEntity> entity) {
        Resource.Status status = entity.getStatus();

        // Only final statuses are handled. Each such emission from the repository starts its own
        // configuration request and produces its own result.
        if (status == Resource.Status.NOT_MODIFIED || status == Resource.Status.SUCCESS || status == Resource.Status.ERROR) {
            // ERROR skips the configuration step and reports the message and code. For other final
            // statuses getData() is used without a null check, so those emissions must carry data.
            if (status != Resource.Status.ERROR) {
                getServiceConfig(entity.getData().configurationProvider(), (config, s) -> {
                    EntityServiceDetailsCurrent current = new EntityServiceDetailsCurrentAdapter().adapt(entity.getData(), config, s, apiConfigProvider);
                    result(current);
                });

            } else result(entity.getMessage(), entity.getErrorCode());
        }
    }

    @Override
    protected void load() {
        // The request carries the profile's msisdn and the refresh flag, and serviceId is null if
        // setServiceId was never called.
        ServiceDetailedCurrentRequest request = new ServiceDetailedCurrentRequest(profileDataApi.getMsisdn(), isRefresh()).setServiceId(serviceId);

        addDisposable(repository.getServiceDetailedCurrent(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    public LoaderServiceDetailsCurrent setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }
}
