/*
 * Loads the app guide list for the current profile's number through the guide repository. Each
 * persisted item is turned into an entity by an adapter built with the stories data API. load()
 * subscribes to the repository stream and registers the subscription with the base loader's
 * disposables. Each emitted Resource then goes to handleResult, which reports either the adapted
 * list or an error message and code.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.stories.api.FeatureStoriesDataApi;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.app_guide.EntityAppGuideItem;
import ru.ralrovik.mlk.logic.entities.app_guide.adapters.AppGuideItemAdapter;
import ru.ralrovik.mlk.storage.repository.app_guide.AppGuideRepository;
import ru.ralrovik.mlk.storage.repository.db.entities.app_guide.IAppGuideItemPersistenceEntity;

public class LoaderAppGuide extends BaseLoader<List<EntityAppGuideItem>> {

    private final AppGuideRepository repository;
    private final FeatureStoriesDataApi storiesDataApi;

    @Inject
    public LoaderAppGuide(AppGuideRepository appGuideRepository, FeatureStoriesDataApi storiesDataApi) {
        super(new ProfileApiImpl());
        this.repository = appGuideRepository;
        this.storiesDataApi = storiesDataApi;
    }

    /**
     * Java's && binds tighter than ||, so SUCCESS passes even with null data, while LOADING passes
     * only when cached data is present. LOADING without data reports nothing and waits for the
     * next emission.
     */
    private void handleResult(Resource<List<IAppGuideItemPersistenceEntity>> resource) {
        if (resource.getStatus() == Resource.Status.SUCCESS || resource.getStatus() == Resource.Status.LOADING && resource.getData() != null) {

            result(new AppGuideItemAdapter(storiesDataApi).adapt(resource.getData()));

        } else if (resource.getStatus() == Resource.Status.ERROR )

            result(resource.getMessage(), resource.getErrorCode());
    }

    @Override
    protected void load() {

        LoaderAppGuide loader = this;
        // Stream errors go to the base loader's default handler instead of through handleResult.
        addDisposable(
                repository.loadGuide(new LoadDataRequest(ControllerProfile.getMsisdn(), isRefresh()))
                        .subscribe(this::handleResult, e -> loader.defaultObservableErrorHandler(e))
        );

    }
}
