/*
 * Declares the presentation component over StoriesFeatureModule and a StoriesDependencyProvider.
 * create sets only the provider, so the builder falls back to a new StoriesFeatureModule, and
 * inject fills a FeatureStoriesPresentationApiImpl.
 */
package ru.quararo.stories.di;

import dagger.Component;

import ru.quararo.stories.FeatureStoriesPresentationApiImpl;

@Component(modules = {StoriesFeatureModule.class}, dependencies = {StoriesDependencyProvider.class})
public interface FeatureStoriesPresentationComponent {

    static FeatureStoriesPresentationComponent create(StoriesDependencyProvider dependencyProvider) {
        return DaggerFeatureStoriesPresentationComponent.builder()
                .storiesDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(FeatureStoriesPresentationApiImpl impl);
}
