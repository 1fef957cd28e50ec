/*
 * Wires the tracker feature and also includes FeaturesModule. BaseBinds maps three tracker
 * interfaces to their implementations. providePresentationApi builds the presentation API from
 * whichever TrackerDependencyProvider is bound, which here is TrackerDependencyProviderImpl.
 */
package ru.ralrovik.mlk.di.features.tracker;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.quararo.tracker.FeatureTrackerPresentationApiImpl;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.quararo.tracker.api.FeatureTrackerPresentationApi;
import ru.quararo.tracker.di.TrackerDependencyProvider;
import ru.quararo.tracker.storage.data.TrackerDataApi;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.storage.data.gateways.TrackerDataApiImpl;

@dagger.Module(includes = {TrackerModule.BaseBinds.class, FeaturesModule.class})
public class TrackerModule {

    // Holds only abstract @Binds methods, so it can be an interface that is never instantiated.
    @dagger.Module
    public interface BaseBinds {

        @Binds
        FeatureTrackerDataApi bindFeatureDataApi(FeatureTrackerDataApiImpl impl);

        @Binds
        TrackerDependencyProvider bindDependency(TrackerDependencyProviderImpl impl);

        @Binds
        TrackerDataApi bindDataApi(TrackerDataApiImpl impl);
    }

    // This method has no scope annotation, so every request for the presentation API calls it
    // again and builds a new object.
    @Provides
    FeatureTrackerPresentationApi providePresentationApi(TrackerDependencyProvider provider) {
        return new FeatureTrackerPresentationApiImpl(provider);
    }
}
