/*
 * Declares how the roaming feature's types enter the dependency graph. The nested BaseBinds maps
 * the roaming interfaces to app-side implementations, the included modules add the common, top-up
 * and promo banner bindings, and bindApi builds the feature's presentation API from the bound
 * RoamingDependencyProvider.
 */
package ru.ralrovik.mlk.di.features.roaming;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.roaming.FeatureRoamingPresentationApiImpl;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.ui.navigation.RoamingOuterNavigation;
import ru.ralrovik.mlk.di.features.TopUpModule;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule;

@Module(includes = {
        RoamingModule.BaseBinds.class,
        FeaturesModule.class,
        TopUpModule.class,
        PromoBannerModule.class,
})
public class RoamingModule {

    // An interface so its @Binds methods stay abstract; Dagger aliases each return type to the
    // parameter's implementation instead of calling a method.
    @Module
    public interface BaseBinds {

        @Binds
        RoamingDependencyProvider bindsDependencyProvider(RoamingDependencyProviderImpl dependencyProviderImpl);

        @Binds
        RoamingOuterNavigation bindOuterNavigation(RoamingOuterNavigationImpl outerNavigationImpl);
    }

    // An instance method, so it needs a RoamingModule object, which RoamingModule_BindApiFactory
    // holds; with no scope annotation, each request builds a new
    // FeatureRoamingPresentationApiImpl.
    @Provides
    FeatureRoamingPresentationApi bindApi(RoamingDependencyProvider dependencyProvider) {
        return new FeatureRoamingPresentationApiImpl(dependencyProvider);
    }
}
