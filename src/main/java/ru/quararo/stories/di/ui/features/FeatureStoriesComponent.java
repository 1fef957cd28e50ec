/*
 * Dagger component for FeatureStories that takes outside objects from
 * FeatureStoriesDependencyProvider, and database and repository bindings from
 * StoriesDataBaseModule and StoriesInfoRepositoryModule. create uses the default modules, so
 * callers pass only the provider and then call inject.
 */
package ru.quararo.stories.di.ui.features;

import dagger.Component;

import ru.quararo.stories.di.storage.repository.StoriesDataBaseModule;
import ru.quararo.stories.di.storage.repository.StoriesInfoRepositoryModule;
import ru.quararo.stories.ui.features.FeatureStories;

@Component(dependencies = FeatureStoriesDependencyProvider.class,
        modules = {StoriesDataBaseModule.class, StoriesInfoRepositoryModule.class})
public interface FeatureStoriesComponent {

    static FeatureStoriesComponent create(FeatureStoriesDependencyProvider provider) {
        return DaggerFeatureStoriesComponent.builder()
                .featureStoriesDependencyProvider(provider)
                .build();
    }

    void inject(FeatureStories screen);
}
