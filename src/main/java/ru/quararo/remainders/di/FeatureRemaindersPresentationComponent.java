/*
 * Declares the presentation component, which combines RemaindersDependencyProvider with
 * RemaindersFeatureModule. inject fills FeatureRemaindersPresentationApiImpl.
 */
package ru.quararo.remainders.di;

import dagger.Component;

import ru.quararo.remainders.FeatureRemaindersPresentationApiImpl;

@Component(
        dependencies = {
                RemaindersDependencyProvider.class,
        },
        modules = {
                RemaindersFeatureModule.class
        }
)
public interface FeatureRemaindersPresentationComponent {
    void inject(FeatureRemaindersPresentationApiImpl api);
    static FeatureRemaindersPresentationComponent create(RemaindersDependencyProvider dependencyProvider) {
        // Only the dependency provider is passed, so build creates a default
        // RemaindersFeatureModule.
        return DaggerFeatureRemaindersPresentationComponent.builder()
                .remaindersDependencyProvider(dependencyProvider)
                .build();
    }
}
