/*
 * Supplies the nearest-shops screen. Each call builds a new screen and gives it the dependency
 * provider and the navigation. The nested BaseBinds makes ScreenNearestShopsNavigationImpl satisfy
 * requests for ScreenNearestShops.Navigation.
 */
package ru.quararo.shops.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.shops.ui.navigation.ScreenNearestShopsNavigationImpl;
import ru.quararo.shops.ui.screens.ScreenNearestShops;

@Module(includes = { ShopsFeatureModule.BaseBinds.class })
public class ShopsFeatureModule {

    @Provides
    ScreenNearestShops provideScreenNearestShops(ShopsDependencyProvider dependencyProvider, ScreenNearestShops.Navigation navigation) {
        return new ScreenNearestShops()
                .setDependencyProvider(dependencyProvider)
                .setScreenNavigation(navigation);
    }

    @Module
    public interface BaseBinds {

        @Binds
        ScreenNearestShops.Navigation bindScreenNearestShopsNavigation(ScreenNearestShopsNavigationImpl impl);
    }
}
