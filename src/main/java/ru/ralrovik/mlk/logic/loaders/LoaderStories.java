/*
 * Builds the stories data for the main screen. Unless fastLoad() was called, it first loads the
 * app config through LoaderConfig. When stories and story tags are enabled, it subscribes to the
 * repository for the current number and forces a reload on a profile change or a refresh. Every
 * path ends in handleResult, which adapts the data together with storiesEnabled and publishes it
 * through result(). For that reason, storiesEnabled must be assigned before each handleResult
 * call.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.stories.EntityStoriesData;
import ru.ralrovik.mlk.logic.entities.stories.adapters.EntityStoriesDataAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.stories.IStoriesInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.stories.StoriesInfoRepository;

public class LoaderStories extends BaseLoader<EntityStoriesData> {

    /**
     * Static, so the last seen profile is shared by all instances; the very first load always
     * counts as a profile change.
     */
    private static String lastProfileId = null;
    private final StoriesInfoRepository repository;

    private boolean ignoreTagsAndPlaceholders;
    private boolean storiesEnabled;

    @Inject
    public LoaderStories(StoriesInfoRepository repository) {
        super(new ProfileApiImpl());
        this.repository = repository;
    }

    public LoaderStories fastLoad() {
        this.ignoreTagsAndPlaceholders = true;
        return this;
    }

    @Override
    protected void load() {

        String currentProfileId = ControllerProfile.getActiveId();
        // Example: last "A", current "B" gives true, so the load is forced; last "B", current "B"
        // gives false.
        boolean isProfileChanged = lastProfileId == null || !lastProfileId.equals(currentProfileId);
        // Updated before the config arrives, so a second load for the same profile does not force
        // a reload.
        lastProfileId = currentProfileId;

        if (!ignoreTagsAndPlaceholders) {
            new LoaderConfig().start(disposer, appConfig -> {
                // A null config is treated as stories switched off.
                storiesEnabled = appConfig != null && appConfig.showMainStories();

                // With tags off, handleResult(null) runs and storiesEnabled may still be true, so
                // the adapter decides what to show without repository data.
                if (storiesEnabled && appConfig.mainUseStoriesTags()) {
                    boolean forceLoad = isProfileChanged || isRefresh();

                    addDisposable(
                            repository.getStoriesInfo(new LoadDataRequest(ControllerProfile.getMsisdn(), forceLoad))
                                    .subscribe(stories -> {
                                        // LOADING emissions are skipped; a null resource or any
                                        // other status is handled, so one subscription can publish
                                        // more than once.
                                        if (stories == null || stories.getStatus() != Resource.Status.LOADING) {
                                            IStoriesInfoPersistenceEntity data = null;
                                            if (stories != null)
                                                data = stories.getData();
                                            handleResult(data);
                                        }
                                    }, throwable -> {
                                        // Repository failures are published as a null-data result,
                                        // not through error().
                                        handleResult(null);
                                    }));
                } else {
                    handleResult(null);
                }
            });
        } else {
            // Fast loading always marks stories as disabled and skips the config and the
            // repository.
            storiesEnabled = false;
            handleResult(null);
        }
    }

    private void handleResult(IStoriesInfoPersistenceEntity data) {
        result(new EntityStoriesDataAdapter().adapt(data, storiesEnabled));
    }
}
