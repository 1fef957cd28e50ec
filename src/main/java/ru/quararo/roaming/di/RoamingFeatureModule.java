/*
 * Supplies the roaming feature's four screens and maps each screen's Navigation interface to its
 * concrete implementation. The provide methods build a fresh screen per call, passing the
 * dependency provider and the bound navigation through fluent setters; the nested BaseBinds
 * supplies those navigation bindings.
 */
package ru.quararo.roaming.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.roaming.ui.navigation.ScreenRoamingCountryDetailedNavigationImpl;
import ru.quararo.roaming.ui.navigation.ScreenRoamingNavigationImpl;
import ru.quararo.roaming.ui.navigation.ScreenRoamingOptionDetailedNavigationImpl;
import ru.quararo.roaming.ui.navigation.ScreenRoamingSavingsNavigationImpl;
import ru.quararo.roaming.ui.screens.ScreenRoaming;
import ru.quararo.roaming.ui.screens.ScreenRoamingCountryDetailed;
import ru.quararo.roaming.ui.screens.ScreenRoamingOptionDetailed;
import ru.quararo.roaming.ui.screens.ScreenRoamingSavings;

@Module(includes = {
        RoamingFeatureModule.BaseBinds.class
})
public class RoamingFeatureModule {

    // Interface-only bindings with no code: asking for a screen's Navigation yields the matching
    // Impl, so swapping an implementation means changing one parameter type here.
    @Module
    public interface BaseBinds {

        @Binds ScreenRoaming.Navigation bindScreenRoamingNavigation(ScreenRoamingNavigationImpl function);
        @Binds ScreenRoamingCountryDetailed.Navigation bindScreenRoamingCountryDetailedNavigation(ScreenRoamingCountryDetailedNavigationImpl function);
        @Binds ScreenRoamingOptionDetailed.Navigation bindScreenRoamingOptionDetailedNavigation(ScreenRoamingOptionDetailedNavigationImpl function);
        @Binds ScreenRoamingSavings.Navigation bindScreenRoamingSavingsNavigation(ScreenRoamingSavingsNavigationImpl function);
    }

    // Unscoped: each call returns a new ScreenRoaming, and whatever the last setter in the chain
    // returns becomes the bound value.
    @Provides
    ScreenRoaming provideScreenRoaming(RoamingDependencyProvider dependencyProvider, ScreenRoaming.Navigation navigation) {
        return new ScreenRoaming()
                .setDependencyProvider(dependencyProvider)
                .setScreenNavigation(navigation);
    }

    // Same pattern; the navigation passed in is built with the option-detailed screen provider.
    @Provides
    ScreenRoamingCountryDetailed provideScreenRoamingCountryDetailed(RoamingDependencyProvider dependencyProvider, ScreenRoamingCountryDetailed.Navigation navigation) {
        return new ScreenRoamingCountryDetailed()
                .setDependencyProvider(dependencyProvider)
                .setScreenNavigation(navigation);
    }

    @Provides
    ScreenRoamingOptionDetailed provideScreenRoamingOptionDetailed(RoamingDependencyProvider dependencyProvider, ScreenRoamingOptionDetailed.Navigation navigation) {
        return new ScreenRoamingOptionDetailed()
                .setDependencyProvider(dependencyProvider)
                .setScreenNavigation(navigation);
    }

    @Provides
    ScreenRoamingSavings provideScreenRoamingSavings(RoamingDependencyProvider dependencyProvider, ScreenRoamingSavings.Navigation navigation) {
        return new ScreenRoamingSavings()
                .setDependencyProvider(dependencyProvider)
                .setScreenNavigation(navigation);
    }
}
