/*
 * Declares the data component, whose only dependency is RemaindersDependencyProvider. create wraps
 * the builder so callers never touch the implementation class, and inject fills
 * FeatureRemaindersDataApiImpl.
 */
package ru.quararo.remainders.di;

import dagger.Component;

import ru.quararo.remainders.FeatureRemaindersDataApiImpl;

@Component(
        dependencies = {
                RemaindersDependencyProvider.class
        }
)
public interface FeatureRemaindersDataComponent {
    void inject(FeatureRemaindersDataApiImpl api);
    static FeatureRemaindersDataComponent create(RemaindersDependencyProvider dependencyProvider) {
        return DaggerFeatureRemaindersDataComponent.builder()
                .remaindersDependencyProvider(dependencyProvider)
                .build();
    }
}
