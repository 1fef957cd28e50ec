/*
 * Declares how the FAQ feature's objects are built for the dependency graph. The dependency
 * provider interface is bound to FaqDependencyProviderImpl, the presentation API is built on that
 * provider, and the three FAQ screens are created and configured here. The included modules add
 * the load-data strategy and common feature bindings that this graph draws on.
 */
package ru.ralrovik.mlk.di.features.faq;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.faq.FeatureFaqPresentationApiImpl;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.faq.di.FaqDependencyProvider;
import ru.quararo.faq.di.ui.screens.category.ScreenFaqCategoryDependencyProvider;
import ru.quararo.faq.di.ui.screens.detailed.ScreenFaqDetailedDependencyProvider;
import ru.quararo.faq.di.ui.screens.faq.ScreenFaqDependencyProvider;
import ru.quararo.faq.ui.screens.ScreenFaq;
import ru.quararo.faq.ui.screens.ScreenFaqCategory;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@dagger.Module(
        includes = {
                FaqModule.BaseBinds.class,
                LoadDataStrategyModule.class,
                FeaturesModule.class
        }
)
public class FaqModule {

    // Unscoped, so each request builds a new presentation API around the FaqDependencyProvider the
    // graph supplies, which BaseBinds makes FaqDependencyProviderImpl.
    @Provides
    FeatureFaqPresentationApi providePresentationApi(FaqDependencyProvider provider) {
        return new FeatureFaqPresentationApiImpl(provider);
    }

    @Provides
    ScreenFaq provideScreenFaq(ScreenFaqDependencyProvider provider, ScreenFaq.Navigation navigation) {
        // The setters are chained and the end of the chain is returned. Each injection therefore
        // gets a new screen with its provider and navigation already set.
        return new ScreenFaq().setDependencyProvider(provider).setScreenNavigation(navigation);
    }

    @Provides
    ScreenFaqCategory provideScreenFaqCategory(ScreenFaqCategoryDependencyProvider provider, ScreenFaqCategory.Navigation navigation) {
        // Built the same way as ScreenFaq, with its own dependency provider and navigation types.
        return new ScreenFaqCategory().setDependencyProvider(provider).setScreenNavigation(navigation);
    }

    @Provides
    ScreenFaqDetailed provideScreenFaqDetailed(ScreenFaqDetailedDependencyProvider provider) {
        // The detailed screen takes no navigation object; only its dependency provider is set.
        return new ScreenFaqDetailed().setDependencyProvider(provider);
    }

    // The @Binds methods must be abstract, so they sit in a nested interface while this module
    // class keeps its concrete @Provides methods.
    @dagger.Module
    public interface BaseBinds {
        @Binds
        FaqDependencyProvider bindProvider(FaqDependencyProviderImpl provider);
    }
}
