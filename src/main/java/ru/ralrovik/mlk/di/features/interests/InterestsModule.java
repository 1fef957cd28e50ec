/*
 * Wires the interests feature into Dagger. It binds the app's dependency provider and outer
 * navigation to the feature's interfaces and builds the feature's presentation API from that
 * provider. LoadDataStrategyModule and FeaturesModule are included so their bindings join the same
 * graph.
 */
package ru.ralrovik.mlk.di.features.interests;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.interests.FeatureInterestsPresentationApiImpl;
import ru.quararo.interests.api.FeatureInterestsPresentationApi;
import ru.quararo.interests.di.InterestsDependencyProvider;
import ru.quararo.interests.ui.navigation.InterestsOuterNavigation;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@Module(
        includes = {
                InterestsModule.BaseBinds.class,
                LoadDataStrategyModule.class,
                FeaturesModule.class
        }
)
public class InterestsModule {

    // Carries no scope annotation, so each request for the presentation API makes a new
    // FeatureInterestsPresentationApiImpl around the provider it is given.
    @Provides
    FeatureInterestsPresentationApi providePresentationApi(InterestsDependencyProvider provider) {
        return new FeatureInterestsPresentationApiImpl(provider);
    }

    @Module
    public interface BaseBinds {

        @Binds
        InterestsDependencyProvider bindProvider(InterestsDependencyProviderImpl provider);

        @Binds
        InterestsOuterNavigation bindNavigation(InterestsOuterNavigationImpl navigation);
    }
}
