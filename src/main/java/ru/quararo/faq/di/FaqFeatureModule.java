/*
 * Tells Dagger how to build the FAQ screens and which concrete classes back the feature's
 * interfaces. BaseBinds maps each interface to its implementation with no extra code. The three
 * @Provides methods create a screen with new and attach its dependency provider, plus navigation
 * for the category and main screens. No scope annotation appears, so every call of a @Provides
 * method builds a new screen.
 */
package ru.quararo.faq.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.faq.FeatureFaqPresentationApiImpl;
import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.faq.di.ui.blocks.BlockFaqDependencyProvider;
import ru.quararo.faq.di.ui.blocks.BlockFaqDependencyProviderImpl;
import ru.quararo.faq.di.ui.screens.category.ScreenFaqCategoryDependencyProvider;
import ru.quararo.faq.di.ui.screens.category.ScreenFaqCategoryDependencyProviderImpl;
import ru.quararo.faq.di.ui.screens.detailed.ScreenFaqDetailedDependencyProvider;
import ru.quararo.faq.di.ui.screens.detailed.ScreenFaqDetailedDependencyProviderImpl;
import ru.quararo.faq.di.ui.screens.faq.ScreenFaqDependencyProvider;
import ru.quararo.faq.di.ui.screens.faq.ScreenFaqDependencyProviderImpl;
import ru.quararo.faq.ui.navigation.ScreenFaqCategoryNavigationImpl;
import ru.quararo.faq.ui.navigation.ScreenFaqNavigationImpl;
import ru.quararo.faq.ui.screens.ScreenFaq;
import ru.quararo.faq.ui.screens.ScreenFaqCategory;
import ru.quararo.faq.ui.screens.ScreenFaqDetailed;

@Module(includes = FaqFeatureModule.BaseBinds.class)
public class FaqFeatureModule {

    @Module
    public interface BaseBinds {

        @Binds
        FeatureFaqPresentationApi bindApi(FeatureFaqPresentationApiImpl item);
        @Binds
        ScreenFaqCategory.Navigation bindFaqCategoryNavigation(ScreenFaqCategoryNavigationImpl item);
        @Binds
        ScreenFaqCategoryDependencyProvider bindScreenFaqCategoryProvider(ScreenFaqCategoryDependencyProviderImpl item);
        @Binds
        ScreenFaqDependencyProvider bindScreenFaqProvider(ScreenFaqDependencyProviderImpl item);
        @Binds
        ScreenFaqDetailedDependencyProvider bindScreenFaqDetailedProvider(ScreenFaqDetailedDependencyProviderImpl item);
        @Binds
        ScreenFaq.Navigation bindFaqNavigation(ScreenFaqNavigationImpl item);
        @Binds
        BlockFaqDependencyProvider bindBlockFaqProvider(BlockFaqDependencyProviderImpl item);
    }

    @Provides
    ScreenFaqCategory provideScreenFaqCategory(ScreenFaqCategoryDependencyProvider dependencyProvider, ScreenFaqCategory.Navigation screenNavigation) {
        // Setters are chained in order: dependency provider, then navigation. The chain compiles
        // only because setScreenNavigation yields a ScreenFaqCategory.
        return new ScreenFaqCategory().setDependencyProvider(dependencyProvider).setScreenNavigation(screenNavigation);
    }

    @Provides
    ScreenFaq provideScreenFaq(ScreenFaqDependencyProvider dependencyProvider, ScreenFaq.Navigation screenNavigation) {
        // Same chained setup as the category screen, with the main screen's own dependency
        // provider and navigation types.
        return new ScreenFaq().setDependencyProvider(dependencyProvider).setScreenNavigation(screenNavigation);
    }

    @Provides
    ScreenFaqDetailed provideScreenFaqDetailed(ScreenFaqDetailedDependencyProvider dependencyProvider) {
        // Unlike the other two screens, the detail screen receives no navigation object.
        return new ScreenFaqDetailed().setDependencyProvider(dependencyProvider);
    }
}
