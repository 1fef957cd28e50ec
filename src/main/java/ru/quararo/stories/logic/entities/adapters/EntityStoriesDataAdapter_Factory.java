/*
 * Dagger factory that creates EntityStoriesDataAdapter instances from providers of its two
 * dependencies.
 */
package ru.quararo.stories.logic.entities.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.stories.storage.sp.adapters.SpDebugStories;

public final class EntityStoriesDataAdapter_Factory implements Factory<EntityStoriesDataAdapter> {

    /**
     * Providers are held rather than values, so dependencies are resolved only when get is called.
     */
    private final Provider<SpDebugStories> spDebugStoriesProvider;
    private final Provider<AppConfigProvider> appConfigProvider;

    public EntityStoriesDataAdapter_Factory(
            Provider<SpDebugStories> spDebugStoriesProvider,
            Provider<AppConfigProvider> appConfigProvider
    ) {
        this.spDebugStoriesProvider = spDebugStoriesProvider;
        this.appConfigProvider = appConfigProvider;
    }

    public static EntityStoriesDataAdapter_Factory create(
            Provider<SpDebugStories> spDebugStoriesProvider,
            Provider<AppConfigProvider> appConfigProvider
    ) {
        return new EntityStoriesDataAdapter_Factory(spDebugStoriesProvider, appConfigProvider);
    }

    /**
     * Lets callers construct the adapter directly from dependencies that are already resolved,
     * bypassing the providers.
     */
    public static EntityStoriesDataAdapter newInstance(
            SpDebugStories spDebugStories,
            AppConfigProvider appConfigProvider
    ) {
        return new EntityStoriesDataAdapter(spDebugStories, appConfigProvider);
    }

    /**
     * Each call pulls fresh values from both providers and returns a new adapter, so no instance
     * is cached here.
     */
    @Override
    public EntityStoriesDataAdapter get() {
        return newInstance(spDebugStoriesProvider.get(), appConfigProvider.get());
    }
}
