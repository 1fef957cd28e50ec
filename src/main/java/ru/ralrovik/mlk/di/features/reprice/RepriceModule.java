/*
 * Maps the reprice feature's interfaces to their implementations and builds its presentation API
 * from the dependency provider.
 */
package ru.ralrovik.mlk.di.features.reprice;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.reprice.FeatureRepricePresentationApiImpl;
import ru.quararo.reprice.api.FeatureRepricePresentationApi;
import ru.quararo.reprice.di.RepriceDependencyProvider;
import ru.quararo.reprice.ui.navigation.RepriceOuterNavigation;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;

@Module(includes = {RepriceModule.BaseBinds.class, FeaturesModule.class})
public class RepriceModule {

    // Has no scope annotation, so each request constructs a new presentation API around the
    // RepriceDependencyProvider, which BaseBinds maps to RepriceDependencyProviderImpl.
    @Provides
    FeatureRepricePresentationApi bindApi(RepriceDependencyProvider dependencyProvider) {
        return new FeatureRepricePresentationApiImpl(dependencyProvider);
    }

    // @Binds methods only alias an interface to an implementation, which therefore needs an
    // @Inject constructor, as both shown ones have.
    @Module
    public interface BaseBinds {

        @Binds
        RepriceDependencyProvider bindsDependencyProvider(RepriceDependencyProviderImpl dependencyProvider);

        @Binds
        RepriceOuterNavigation bindOuterNavigation(RepriceOuterNavigationImpl outerNavigation);

    }

}
