/*
 * Declares the feature-scoped navigation graph, whose only external input is NavigationParams.
 * create builds an instance with default modules, after which callers use inject(Navigator) or
 * getScreenTest.
 */
package ru.ralrovik.mlk.di.ui.navigation;

import dagger.Component;

import ru.zenbeno.architecture.ui.BaseActivityMain;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.navigation.Navigator;
import ru.ralrovik.mlk.ui.screens.ScreenTest;

@FeatureScope
@Component(dependencies = {
        NavigationComponent.NavigationParams.class,
}, modules = {
        NavigationModule.class,
        AuthModule.class
})
public interface NavigationComponent {

    // Every module is a default instance; a null navigationParams fails with NullPointerException
    // in the builder.
    static NavigationComponent create(NavigationComponent.NavigationParams navigationParams) {
        return DaggerNavigationComponent
                .builder()
                .navigationParams(navigationParams)
                .build();
    }

    ScreenTest getScreenTest();

    void inject(Navigator navigator);

    // Immutable holder for the host activity and the container view id; NavigationModule reads
    // both to construct the controller.
    class NavigationParams {

        private final BaseActivityMain activity;
        private final int containerId;

        public NavigationParams(BaseActivityMain activity, int containerId) {
            this.activity = activity;
            this.containerId = containerId;
        }

        public BaseActivityMain getActivity() {
            return activity;
        }

        public int getContainerId() {
            return containerId;
        }
    }
}
