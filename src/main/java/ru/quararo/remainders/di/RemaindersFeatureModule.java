/*
 * Supplies the remainders screens to the presentation component. Each provides method creates a
 * new screen and sets the dependency provider on it. The category and legacy screens also receive
 * a navigation, which BaseBinds maps from the concrete navigation implementations to the
 * Navigation interfaces.
 */
package ru.quararo.remainders.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.remainders.ui.navigation.ScreenRemaindersCategoryNavigationImpl;
import ru.quararo.remainders.ui.navigation.ScreenRemaindersLegacyNavigationImpl;
import ru.quararo.remainders.ui.screens.ScreenRemaindersCategory;
import ru.quararo.remainders.ui.screens.ScreenRemaindersExpenses;
import ru.quararo.remainders.ui.screens.ScreenRemaindersLegacy;

@Module(includes = RemaindersFeatureModule.BaseBinds.class)
public class RemaindersFeatureModule {

    @Provides ScreenRemaindersCategory provideScreenRemaindersCategory(RemaindersDependencyProvider dependencyProvider, ScreenRemaindersCategory.Navigation screenNavigation) {
        // Creates a screen on each call. The provider wrapping this method does not cache, so each
        // request gets a different screen.
        return new ScreenRemaindersCategory()
                .setDependencyProvider(dependencyProvider)
                .setScreenNavigation(screenNavigation);
    }

    @Provides ScreenRemaindersExpenses provideScreenRemaindersExpenses(RemaindersDependencyProvider dependencyProvider) {
        // Takes no navigation. It is handed to the category navigation implementation rather than
        // exposed by the API.
        return new ScreenRemaindersExpenses()
                .setDependencyProvider(dependencyProvider);
    }

    @Provides ScreenRemaindersLegacy provideScreenRemaindersLegacy(RemaindersDependencyProvider dependencyProvider, ScreenRemaindersLegacy.Navigation screenNavigation) {
        return new ScreenRemaindersLegacy()
                .setDependencyProvider(dependencyProvider)
                .setScreenNavigation(screenNavigation);
    }

    @Module
    public interface BaseBinds {
        @Binds ScreenRemaindersCategory.Navigation bindScreenRemaindersCategoryNavigation(ScreenRemaindersCategoryNavigationImpl impl);
        @Binds ScreenRemaindersLegacy.Navigation bindScreenRemaindersLegacyNavigation(ScreenRemaindersLegacyNavigationImpl impl);
    }
}
