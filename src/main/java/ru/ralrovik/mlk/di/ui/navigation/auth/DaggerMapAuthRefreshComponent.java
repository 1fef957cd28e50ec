/*
 * Builds and holds the object graph that fills a MapAuthRefresh. The builder validates input and
 * supplies default modules, the private constructor calls initialize() once, and initialize()
 * links providers from the NavigationController to navigation objects and then to screens.
 * inject() gives three of these providers to the target's member injectors, so the map holds
 * providers and creates screens on demand. The component has to be built before it can inject
 * anything.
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
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthRefresh;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuth_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMainNavigation;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public final class DaggerMapAuthRefreshComponent implements MapAuthRefreshComponent {
    /**
     * Wraps the one controller passed to the builder; every navigation provider below draws from
     * it, so all maps created here share that controller.
     */
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<ScreenAuthMainNavigation> provideMapAuthMainProvider;
    private Provider<ScreenAuthPincode.Navigation> provideMapAuthPincodeProvider;
    private Provider<ScreenMainMobile.Navigation> provideMapMainMobileProvider;
    private Provider<ScreenAuthMain> provideScreenAuthMainProvider;
    private Provider<ScreenAuthPincode> provideScreenAuthPincodeProvider;
    private Provider<ScreenMainMobile> provideScreenMainMobileProvider;
    private final DaggerMapAuthRefreshComponent mapAuthRefreshComponent = this;

    private DaggerMapAuthRefreshComponent(MapAuthModule mapAuthModule, ScreenBaseModule screenBaseModule, NavigationController navigationController) {
        this.initialize(mapAuthModule, screenBaseModule, navigationController);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory receives a provider assigned on an earlier line, so the sequence is required:
     * putting a line before its source would pass a still-null field. Each chain leads from the
     * controller, to a navigation object, to a screen.
     */
    private void initialize(MapAuthModule mapAuthModule, ScreenBaseModule screenBaseModule, NavigationController navigationController) {
        // InstanceFactory gives back the same controller object on every get().
        this.navigationControllerProvider = InstanceFactory.create(navigationController);
        this.provideMapAuthMainProvider = ScreenBaseModule_ProvideMapAuthMainFactory.create(screenBaseModule, this.navigationControllerProvider);
        this.provideScreenAuthMainProvider = ScreenBaseModule_ProvideScreenAuthMainFactory.create(screenBaseModule, this.provideMapAuthMainProvider);
        this.provideMapAuthPincodeProvider = MapAuthModule_ProvideMapAuthPincodeFactory.create(mapAuthModule, this.navigationControllerProvider);
        this.provideScreenAuthPincodeProvider = MapAuthModule_ProvideScreenAuthPincodeFactory.create(mapAuthModule, this.provideMapAuthPincodeProvider);
        this.provideMapMainMobileProvider = MapAuthModule_ProvideMapMainMobileFactory.create(mapAuthModule, this.navigationControllerProvider);
        this.provideScreenMainMobileProvider = MapAuthModule_ProvideScreenMainMobileFactory.create(mapAuthModule, this.provideMapMainMobileProvider);
    }

    @Override
    public void inject(MapAuthRefresh mapAuthRefresh) {
        this.injectMapAuthRefresh(mapAuthRefresh);
    }

    /**
     * Hands over providers instead of instances, leaving screen creation to the target's own get()
     * calls. ScreenAuthMain is set by the base map injector, and the pincode and main-mobile
     * screens by the auth map injector.
     */
    private MapAuthRefresh injectMapAuthRefresh(MapAuthRefresh mapAuthRefresh) {
        Map_MembersInjector.injectScreenAuthMain(mapAuthRefresh, this.provideScreenAuthMainProvider);
        MapAuth_MembersInjector.injectScreenAuthPincode(mapAuthRefresh, this.provideScreenAuthPincodeProvider);
        MapAuth_MembersInjector.injectScreenMainMobile(mapAuthRefresh, this.provideScreenMainMobileProvider);
        return mapAuthRefresh;
    }

    /**
     * Each setter throws on null straight away through checkNotNull and returns the builder, so
     * calls can be chained in any order.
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
         * Missing modules are filled with fresh default instances, but a missing controller makes
         * checkBuilderRequirement throw. Example: builder().build() fails, while
         * builder().navigationController(nc).build() works with both modules defaulted.
         */
        public MapAuthRefreshComponent build() {
            if (this.mapAuthModule == null) {
                this.mapAuthModule = new MapAuthModule();
            }
            if (this.screenBaseModule == null) {
                this.screenBaseModule = new ScreenBaseModule();
            }
            Preconditions.checkBuilderRequirement(this.navigationController, NavigationController.class);
            return new DaggerMapAuthRefreshComponent(this.mapAuthModule, this.screenBaseModule, this.navigationController);
        }
    }
}
