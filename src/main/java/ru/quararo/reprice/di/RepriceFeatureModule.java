/*
 * Dagger module that tells the component how to build the reprice details screen. The nested
 * BaseBinds maps the screen's Navigation interface to ScreenRepriceDetailsNavigationImpl. The
 * provides method creates a screen, sets its dependency provider and then its navigation, and is
 * called again for every request.
 */
package ru.quararo.reprice.di;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.reprice.ui.navigation.ScreenRepriceDetailsNavigationImpl;
import ru.quararo.reprice.ui.screens.ScreenRepriceDetails;

@dagger.Module(includes = RepriceFeatureModule.BaseBinds.class)
public class RepriceFeatureModule {

    @dagger.Module
    public interface BaseBinds {

        @Binds
        ScreenRepriceDetails.Navigation bindScreenRepriceNavigation(ScreenRepriceDetailsNavigationImpl screen);
    }

    @Provides
    ScreenRepriceDetails provideScreenRepriceDetails(RepriceDependencyProvider dependencyProvider, ScreenRepriceDetails.Navigation navigation) {
        // The dependency provider is set before navigation, so the screen's setup runs with its
        // dependencies in place.
        return new ScreenRepriceDetails()
                .setDependencyProvider(dependencyProvider)
                .setScreenNavigation(navigation);
    }
}
