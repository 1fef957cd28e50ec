/*
 * Declares the data-side component, which needs only a StoriesDependencyProvider; create builds it
 * in one call and inject fills a FeatureStoriesDataApiImpl.
 */
package ru.quararo.stories.di;

import dagger.Component;

import ru.quararo.stories.FeatureStoriesDataApiImpl;

@Component(dependencies = {StoriesDependencyProvider.class})
public interface FeatureStoriesDataComponent {

    static FeatureStoriesDataComponent create(StoriesDependencyProvider dependencyProvider) {
        return DaggerFeatureStoriesDataComponent.builder()
                .storiesDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(FeatureStoriesDataApiImpl impl);
}
