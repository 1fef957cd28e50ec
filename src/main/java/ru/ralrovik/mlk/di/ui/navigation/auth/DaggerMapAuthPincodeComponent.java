/*
 * Builds and holds the object graph that fills a MapAuthPincode. The builder checks its inputs and
 * supplies default modules, the private constructor runs initialize() once, and initialize()
 * chains providers from the NavigationController through navigation objects to screens. inject()
 * then hands three of those providers to the target's member injectors, so the map receives
 * providers rather than finished screens. The component must therefore be built before any
 * injection.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule_ProvideMapAuthMainFactory;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule_ProvideScreenAuthMainFactory;
import ru.ralrovik.mlk.ui.navigation.maps.Map_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthPincode;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuth_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMainNavigation;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public final class DaggerMapAuthPincodeComponent implements MapAuthPincodeComponent {
    /**
     * Wraps the one controller given to the builder; every navigation provider below reads from
     * it, so all maps made here share that controller.
     */
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<ScreenAuthMainNavigation> provideMapAuthMainProvider;
    private Provider<ScreenAuthPincode.Navigation> provideMapAuthPincodeProvider;
    private Provider<ScreenMainMobile.Navigation> provideMapMainMobileProvider;
    private Provider<ScreenAuthMain> provideScreenAuthMainProvider;
    private Provider<ScreenAuthPincode> provideScreenAuthPincodeProvider;
    private Provider<ScreenMainMobile> provideScreenMainMobileProvider;
    private final DaggerMapAuthPincodeComponent mapAuthPincodeComponent = this;

    private DaggerMapAuthPincodeComponent(MapAuthModule mapAuthModule, ScreenBaseModule screenBaseModule, NavigationController navigationController) {
        this.initialize(mapAuthModule, screenBaseModule, navigationController);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory takes a provider assigned on an earlier line, so the order is required: moving
     * a line above its source would pass a still-null field in. Each chain runs from the
     * controller, to a navigation object, to a screen.
     */
    private void initialize(MapAuthModule mapAuthModule, ScreenBaseModule screenBaseModule, NavigationController navigationController) {
        // InstanceFactory returns the same controller object on every get().
        this.navigationControllerProvider = InstanceFactory.create(navigationController);
        this.provideMapAuthMainProvider = ScreenBaseModule_ProvideMapAuthMainFactory.create(screenBaseModule, this.navigationControllerProvider);
        this.provideScreenAuthMainProvider = ScreenBaseModule_ProvideScreenAuthMainFactory.create(screenBaseModule, this.provideMapAuthMainProvider);
        this.provideMapAuthPincodeProvider = MapAuthModule_ProvideMapAuthPincodeFactory.create(mapAuthModule, this.navigationControllerProvider);
        this.provideScreenAuthPincodeProvider = MapAuthModule_ProvideScreenAuthPincodeFactory.create(mapAuthModule, this.provideMapAuthPincodeProvider);
        this.provideMapMainMobileProvider = MapAuthModule_ProvideMapMainMobileFactory.create(mapAuthModule, this.navigationControllerProvider);
        this.provideScreenMainMobileProvider = MapAuthModule_ProvideScreenMainMobileFactory.create(mapAuthModule, this.provideMapMainMobileProvider);
    }

    @Override
    public void inject(MapAuthPincode mapAuthPincode) {
        this.injectMapAuthPincode(mapAuthPincode);
    }

    /**
     * Sets fields with providers rather than instances, so screen creation is left to the target's
     * later get() calls. ScreenAuthMain goes through the base map injector; the pincode and
     * main-mobile screens go through the auth map injector.
     */
    private MapAuthPincode injectMapAuthPincode(MapAuthPincode mapAuthPincode) {
        Map_MembersInjector.injectScreenAuthMain(mapAuthPincode, this.provideScreenAuthMainProvider);
        MapAuth_MembersInjector.injectScreenAuthPincode(mapAuthPincode, this.provideScreenAuthPincodeProvider);
        MapAuth_MembersInjector.injectScreenMainMobile(mapAuthPincode, this.provideScreenMainMobileProvider);
        return mapAuthPincode;
    }

    /**
     * Each setter rejects null at once through checkNotNull and returns the builder, so calls can
     * be chained in any order.
     */
    public static final class Builder {
        private MapAuthModule mapAuthModule;
        private NavigationController navigationController;
        private ScreenBaseModule screenBaseModule;

        private Builder() {
        }

        public Builder mapAuthModule(MapAuthModule mapAuthModule) {
            this.mapAuthModule = Preconditions.checkNotNull(mapAuthModule);
            return this;
        }

        public Builder screenBaseModule(ScreenBaseModule screenBaseModule) {
            this.screenBaseModule = Preconditions.checkNotNull(screenBaseModule);
            return this;
        }

        public Builder navigationController(NavigationController navigationController) {
            this.navigationController = Preconditions.checkNotNull(navigationController);
            return this;
        }

        /**
         * Unset modules become fresh default instances, but an unset controller makes
         * checkBuilderRequirement throw. Example: builder().build() fails, while
         * builder().navigationController(nc).build() succeeds with both modules defaulted.
         */
        public MapAuthPincodeComponent build() {
            if (this.mapAuthModule == null) {
                this.mapAuthModule = new MapAuthModule();
            }
            if (this.screenBaseModule == null) {
                this.screenBaseModule = new ScreenBaseModule();
            }
            Preconditions.checkBuilderRequirement(this.navigationController, NavigationController.class);
            return new DaggerMapAuthPincodeComponent(this.mapAuthModule, this.screenBaseModule, this.navigationController);
        }
    }
}
