/*
 * Dagger factory for LoaderStories built from one provider per constructor argument. The providers
 * are stored at construction and only read when get is called, so no dependency is resolved until
 * a loader is needed. Each get call asks every provider for a value and builds a new loader
 * through newInstance. create and newInstance are static entry points: one wraps providers in a
 * factory, the other skips providers when the dependencies are already at hand.
 */
package ru.quararo.stories.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.logic.entities.adapters.EntityStoriesDataAdapter;
import ru.quararo.stories.storage.repository.StoriesInfoRepository;

public final class LoaderStories_Factory implements Factory<LoaderStories> {
    /**
     * Read once per get call; the factory itself keeps no loader or dependency value.
     */
    private final Provider<AppConfigApi> appConfigApiProvider;

    private final Provider<FeatureProfileDataApi> profileDataApiProvider;

    private final Provider<StoriesInfoRepository> repositoryProvider;

    private final Provider<EntityStoriesDataAdapter> dataAdapterProvider;

    public LoaderStories_Factory(
            Provider<AppConfigApi> appConfigApiProvider,
            Provider<FeatureProfileDataApi> profileDataApiProvider,
            Provider<StoriesInfoRepository> repositoryProvider,
            Provider<EntityStoriesDataAdapter> dataAdapterProvider
    ) {
        this.appConfigApiProvider = appConfigApiProvider;
        this.profileDataApiProvider = profileDataApiProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataAdapterProvider = dataAdapterProvider;
    }

    /**
     * Same as calling the constructor; the provider order must match the LoaderStories
     * constructor.
     */
    public static LoaderStories_Factory create(
            Provider<AppConfigApi> appConfigApiProvider,
            Provider<FeatureProfileDataApi> profileDataApiProvider,
            Provider<StoriesInfoRepository> repositoryProvider,
            Provider<EntityStoriesDataAdapter> dataAdapterProvider
    ) {
        return new LoaderStories_Factory(appConfigApiProvider, profileDataApiProvider, repositoryProvider, dataAdapterProvider);
    }

    /**
     * Builds a loader directly from concrete dependencies, with no provider lookups.
     */
    public static LoaderStories newInstance(
            AppConfigApi appConfigApi,
            FeatureProfileDataApi profileDataApi,
            StoriesInfoRepository repository,
            EntityStoriesDataAdapter dataAdapter) {
        return new LoaderStories(appConfigApi, profileDataApi, repository, dataAdapter);
    }

    @Override
    public LoaderStories get() {
        // A fresh LoaderStories on every call, each with its own storiesEnabled and fast mode
        // flags.
        return newInstance(appConfigApiProvider.get(), profileDataApiProvider.get(), repositoryProvider.get(), dataAdapterProvider.get());
    }
}
