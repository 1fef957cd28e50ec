/*
 * Wires the stories feature into the app graph: it provides the data and presentation APIs, each
 * built from the StoriesDependencyProvider, and adds interface bindings and two included modules.
 */
package ru.ralrovik.mlk.di.features.stories;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.stories.FeatureStoriesDataApiImpl;
import ru.quararo.stories.FeatureStoriesPresentationApiImpl;
import ru.quararo.stories.api.FeatureStoriesDataApi;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.ui.navigation.StoriesOuterNavigation;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@Module(includes = {
        StoriesModule.BaseBinds.class,
        LoadDataStrategyModule.class,
        FeaturesModule.class,
})
public class StoriesModule {

    // Carries no scope annotation, so each request builds a new FeatureStoriesDataApiImpl around
    // the StoriesDependencyProvider the graph yields.
    @Provides
    FeatureStoriesDataApi provideDataApi(StoriesDependencyProvider provider) {
        return new FeatureStoriesDataApiImpl(provider);
    }

    @Provides
    FeatureStoriesPresentationApi providePresentationApi(StoriesDependencyProvider provider) {
        return new FeatureStoriesPresentationApiImpl(provider);
    }

    // Requests for either interface are served by the implementation's @Inject constructor, so
    // neither implementation needs a @Provides method.
    @Module
    public interface BaseBinds {

        @Binds
        StoriesDependencyProvider bindProvider(StoriesDependencyProviderImpl providerImpl);

        @Binds
        StoriesOuterNavigation bindNavigation(StoriesOuterNavigationImpl impl);
    }
}
