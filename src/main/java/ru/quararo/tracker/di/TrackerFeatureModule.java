/*
 * Tells the component how to build the two debug screens. Each @Provides method creates a new
 * screen and sets its dependency provider and navigation through chained setters. The nested
 * BaseBinds interface maps every interface those methods ask for to a concrete implementation, so
 * the component can satisfy them from classes that have their own factories.
 */
package ru.quararo.tracker.di;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.tracker.di.ui.screens.debug.list.ScreenDebugTrackerListDependencyProvider;
import ru.quararo.tracker.di.ui.screens.debug.list.ScreenDebugTrackerListDependencyProviderImpl;
import ru.quararo.tracker.di.ui.screens.debug.main.ScreenDebugTrackerMainDependencyProvider;
import ru.quararo.tracker.di.ui.screens.debug.main.ScreenDebugTrackerMainDependencyProviderImpl;
import ru.quararo.tracker.ui.navigation.ScreenDebugTrackerMainNavigation;
import ru.quararo.tracker.ui.navigation.TrackerDebugNavigation;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTracker;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTrackerList;
import ru.quararo.tracker.ui.screens.debug.ScreenDebugTrackerMain;

@dagger.Module(includes = TrackerFeatureModule.BaseBinds.class)
public class TrackerFeatureModule {

    /**
     * The list screen's navigation is typed as the shared ScreenDebugTracker.Navigation, which
     * BaseBinds binds to TrackerDebugNavigation, not to a list-specific interface.
     */
    @Provides
    ScreenDebugTrackerList provideScreenDebugList(
        ScreenDebugTrackerListDependencyProvider provider,
        ScreenDebugTracker.Navigation navigation
    ) {
        // The setters are chained, so each one returns a ScreenDebugTrackerList, and the value of
        // the last call is what the component receives.
        return new ScreenDebugTrackerList()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    @Provides
    ScreenDebugTrackerMain provideScreenDebugMain(
            ScreenDebugTrackerMainDependencyProvider provider,
            ScreenDebugTrackerMain.Navigation navigation
    ) {
        // Same pattern as the list screen, but with ScreenDebugTrackerMain's own Navigation type,
        // bound to ScreenDebugTrackerMainNavigation.
        return new ScreenDebugTrackerMain()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }


    @dagger.Module
    public interface BaseBinds {

        @Binds
        ScreenDebugTrackerListDependencyProvider bindScreenListProvider(
                ScreenDebugTrackerListDependencyProviderImpl impl
        );

        @Binds
        ScreenDebugTrackerMainDependencyProvider bindScreenMainDependency(
                ScreenDebugTrackerMainDependencyProviderImpl impl);

        /**
         * Only provideScreenDebugList asks for this shared Navigation type in this module.
         */
        @Binds
        ScreenDebugTracker.Navigation bindScreenListNavigation(TrackerDebugNavigation implementation);

        @Binds
        ScreenDebugTrackerMain.Navigation bindScreenMainNavigation(
                ScreenDebugTrackerMainNavigation impl);
    }
}
