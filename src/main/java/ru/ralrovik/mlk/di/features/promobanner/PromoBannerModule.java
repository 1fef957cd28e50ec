/*
 * Declares how the promo banner feature's two public APIs are built. The nested BaseBinds maps the
 * dependency provider interface to PromoBannerDependencyProviderImpl. Both @Provides methods hand
 * that provider to a newly created implementation. Two further modules are pulled in alongside
 * BaseBinds.
 */
package ru.ralrovik.mlk.di.features.promobanner;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.promobanner.FeaturePromoBannerDataApiImpl;
import ru.quararo.promobanner.FeaturePromoBannerPresentationApiImpl;
import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.promobanner.di.PromoBannerDependencyProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@Module(includes = {PromoBannerModule.BaseBinds.class, LoadDataStrategyModule.class, FeaturesModule.class})
public class PromoBannerModule {

    @Module
    public interface BaseBinds {
        @Binds
        PromoBannerDependencyProvider bindProvider(PromoBannerDependencyProviderImpl appProvider);
    }

    // Carries no scope annotation, so each request creates a new data API object.
    @Provides
    FeaturePromoBannerDataApi provideDataApi(PromoBannerDependencyProvider dependencyProvider) {
        return new FeaturePromoBannerDataApiImpl(dependencyProvider);
    }

    @Provides
    FeaturePromoBannerPresentationApi providePresentationApi(PromoBannerDependencyProvider dependencyProvider) {
        return new FeaturePromoBannerPresentationApiImpl(dependencyProvider);
    }
}
