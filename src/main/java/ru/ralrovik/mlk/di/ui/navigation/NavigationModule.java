/*
 * Supplies the navigation bindings: a feature-scoped NavigationController built from the params,
 * an application Context taken from that controller's activity, and a new ScreenTest on each
 * request.
 */
package ru.ralrovik.mlk.di.ui.navigation;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.screens.ScreenTest;

@Module
public class NavigationModule {

    /**
     * Feature scope means one controller per component instance; DaggerNavigationComponent
     * enforces this by caching the provider with DoubleCheck.
     */
    @Provides
    @FeatureScope
    NavigationController provideController(NavigationComponent.NavigationParams navigationParams) {
        return new NavigationController(navigationParams.getActivity(), navigationParams.getContainerId());
    }

    @Provides
    Context provideAppContext(NavigationController navigationController) {
        // The application context is returned, not the activity, so objects holding it do not keep
        // the activity alive.
        return navigationController.getActivity().getApplicationContext();
    }

    @Provides
    ScreenTest provideScreenTest() {
        return new ScreenTest();
    }
}
