/*
 * Declares the tracker presentation component, built from a TrackerDependencyProvider plus
 * TrackerFeatureModule. create sets only the provider, so build substitutes a default module, and
 * inject fills a FeatureTrackerPresentationApiImpl.
 */
package ru.quararo.tracker.di;

import dagger.Component;

import ru.quararo.tracker.FeatureTrackerPresentationApiImpl;

@Component(
        dependencies = {TrackerDependencyProvider.class},
        modules = {
                TrackerFeatureModule.class
        }
)
public interface FeatureTrackerPresentationComponent {

    static FeatureTrackerPresentationComponent create(TrackerDependencyProvider provider) {
        return DaggerFeatureTrackerPresentationComponent.builder()
                .trackerDependencyProvider(provider)
                .build();
    }

    void inject(FeatureTrackerPresentationApiImpl featureTrackerPresentationApi);

}
