package ru.ralrovik.mlk.di.features.faq;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.faq.FeatureFaqPresentationApiImpl;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.faq.di.FaqDependencyProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

/**
 * BaseBinds lets the provider interface below resolve. The strategy module and the shared feature
 * module come in with it.
 */
@dagger.Module(
        includes = {
                FaqModule.BaseBinds.class,
                LoadDataStrategyModule.class,
                FeaturesModule.class
        }
)
public class FaqModule {

    @Provides
    FeatureFaqPresentationApi providePresentationApi(FaqDependencyProvider provider) {
        return new FeatureFaqPresentationApiImpl(provider);
    }

    @dagger.Module
    public interface BaseBinds {
        @Binds
        FaqDependencyProvider bindProvider(FaqDependencyProviderImpl provider);
    }
}
