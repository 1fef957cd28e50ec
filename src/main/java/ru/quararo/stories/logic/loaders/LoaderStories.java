/*
 * Builds the stories data for the active profile and hands it to the base loader through result.
 * load first notes whether the active profile differs from the one seen by the previous load. In
 * fast mode it then ends at once with a null entity. Otherwise it asks the app config whether
 * stories are shown, and when both config flags are on it reads stories info from the repository,
 * forcing a refresh on a profile change or a requested refresh. Disabled or missing config and
 * stream errors also end with a null entity.
 */
package ru.quararo.stories.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.logic.entities.EntityStoriesData;
import ru.quararo.stories.logic.entities.adapters.EntityStoriesDataAdapter;
import ru.quararo.stories.storage.repository.StoriesInfoRepository;
import ru.quararo.stories.storage.repository.db.entities.IStoriesInfoPersistenceEntity;

public class LoaderStories extends BaseLoader<EntityStoriesData> {

    // Проверяет изменился ли профиль или не обновился ли он с последней загрузки контента
    private static String lastProfileId;
    /**
     * Set again on every load and passed to the adapter; false in fast mode and when the config is
     * null or its first flag is off.
     */
    private boolean storiesEnabled;
    /**
     * Once fastLoad sets it, it stays true for this instance, so every later load skips the config
     * and the repository.
     */
    private boolean ignoreTagsAndPlaceholders;

    private final AppConfigApi appConfigApi;
    private final FeatureProfileDataApi profileDataApi;
    private final StoriesInfoRepository repository;
    private final EntityStoriesDataAdapter dataAdapter;

    @Inject
    public LoaderStories(
            AppConfigApi appConfigApi,
            FeatureProfileDataApi profileDataApi,
            StoriesInfoRepository repository,
            EntityStoriesDataAdapter dataAdapter) {
        super(profileDataApi);

        this.appConfigApi = appConfigApi;
        this.profileDataApi = profileDataApi;
        this.repository = repository;
        this.dataAdapter = dataAdapter;
    }

    /**
     * Takes effect only for loads that run after this call; returns this so it can be chained
     * after injection.
     */
    public LoaderStories fastLoad() {
        ignoreTagsAndPlaceholders = true;
        return this;
    }

    /**
     * The profile id is read again here, when the result arrives, not taken from the start of
     * load; a null entity is passed to the adapter as is.
     */
    private void handleResult(IStoriesInfoPersistenceEntity entity) {
        result(dataAdapter.adapt(profileDataApi.getActiveId(), entity, storiesEnabled));
    }


    @Override
    protected void load() {
        final String currentProfileId = profileDataApi.getActiveId();
        final boolean isCurrentProfile;
        // True on the first load in the process and whenever the id changes: last "A", now "B"
        // gives true, "A" again gives false, and a null current id also gives true.
        if (lastProfileId == null || !lastProfileId.equals(currentProfileId)) {
            isCurrentProfile = true;
        } else {
            isCurrentProfile = false;
        }
        // Saved before any async work, so a load started right after compares against this
        // profile.
        lastProfileId = currentProfileId;

        if (ignoreTagsAndPlaceholders) {
            storiesEnabled = false;
            handleResult(null);
        } else {
            appConfigApi.showMainStories(disposer, appConfig -> {
                // A null config counts as stories off; the check also keeps appConfig.second below
                // from being read on null.
                storiesEnabled = appConfig != null && appConfig.first;

                if (storiesEnabled && appConfig.second) {
                    // With refresh false the repository may answer from what it already has.
                    boolean refresh = isCurrentProfile || isRefresh();
                    // A stream error still ends the load with a null result. The result reaches
                    // the caller on the main thread, since the caller shows the stories.
                    addDisposable(repository.getStoriesInfo(new LoadDataRequest(profileDataApi.getMsisdn(), refresh)).observeOn(AndroidSchedulers.mainThread()).subscribe(resource -> {
                        Resource.Status status = resource.getStatus();

                        // Any other status produces no result, so the caller waits for a later
                        // emission; ERROR still passes on whatever data the resource holds, which
                        // may be null.
                        if (status == Resource.Status.NOT_MODIFIED || status == Resource.Status.SUCCESS || status == Resource.Status.ERROR) {
                            handleResult(resource.getData());
                        }
                    }, throwable -> handleResult(null)));
                } else {
                    handleResult(null);
                }
            });
        }
    }
}
