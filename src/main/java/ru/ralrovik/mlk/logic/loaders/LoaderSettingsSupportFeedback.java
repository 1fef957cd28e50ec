/*
 * Fetches the support feedback link for the current subscriber as a String. load() builds a
 * request from the profile's msisdn and the refresh flag, subscribes to the repository's link
 * stream, and registers the subscription with addDisposable. Each emission goes to handleResult,
 * which publishes the link on success or the message and error code on error. Stream failures go
 * to the base error handler.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.repository.db.entities.settings.support.ISettingsSupportFeedbackPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.settings.support.SettingsSupportFeedbackRepository;

public class LoaderSettingsSupportFeedback extends BaseLoader<String> {

    private final SettingsSupportFeedbackRepository repository;
    private final FeatureProfileDataApi profileDataApi;

    @Inject
    public LoaderSettingsSupportFeedback(SettingsSupportFeedbackRepository repository,
                                         FeatureProfileDataApi profileDataApi) {
        // The base class gets a new ProfileApiImpl, while the injected profileDataApi is used only
        // to read the msisdn in load().
        super(new ProfileApiImpl());

        this.repository = repository;
        this.profileDataApi = profileDataApi;
    }

    private void handleResult(Resource<ISettingsSupportFeedbackPersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();

        // A success with null data, or any status other than SUCCESS or ERROR, publishes nothing
        // for that emission.
        if (status == Resource.Status.SUCCESS && resource.getData() != null) {
            result(resource.getData().getLink());
        } else if (status == Resource.Status.ERROR) {
            result(resource.getMessage(), resource.getErrorCode());
        }
    }

    @Override
    protected void load() {
        LoadDataRequest request = new LoadDataRequest(profileDataApi.getMsisdn(), isRefresh());

        addDisposable(repository.getLink(request)
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }
}
