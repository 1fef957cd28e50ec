/*
 * Builds and holds the object graph that fills a MapAuthPwd. The builder checks its inputs and
 * supplies default modules, the private constructor runs initialize() once, and initialize()
 * chains providers from the NavigationController through navigation objects to screens. inject()
 * passes these providers to the member injectors of the base map, the auth map and MapAuthPwd
 * itself, so the target gets providers and not built screens. The component must be built before
 * inject() is called.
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
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthPwd;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuthPwd_MembersInjector;
import ru.ralrovik.mlk.ui.navigation.maps.auth.MapAuth_MembersInjector;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMainNavigation;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public final class DaggerMapAuthPwdComponent implements MapAuthPwdComponent {
    /**
     * Wraps the single controller from the builder; each navigation provider below reads from it,
     * so every map created here shares that controller.
     */
    private Provider<NavigationController> navigationControllerProvider;
    private Provider<ScreenAuthMainNavigation> provideMapAuthMainProvider;
    private Provider<ScreenAuthPincode.Navigation> provideMapAuthPincodeProvider;
    private Provider<ScreenMainMobile.Navigation> provideMapMainMobileProvider;
    private Provider<ScreenAuthMain> provideScreenAuthMainProvider;
    private Provider<ScreenAuthPincode> provideScreenAuthPincodeProvider;
    private Provider<ScreenMainMobile> provideScreenMainMobileProvider;
    private final DaggerMapAuthPwdComponent mapAuthPwdComponent = this;

    private DaggerMapAuthPwdComponent(MapAuthModule mapAuthModule, ScreenBaseModule screenBaseModule, NavigationController navigationController) {
        this.initialize(mapAuthModule, screenBaseModule, navigationController);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order is required because each factory receives a provider assigned on an earlier line;
     * moving a line above its source would hand a still-null field to the factory. Each chain runs
     * from the controller, to a navigation object, to a screen.
     */
    private void initialize(MapAuthModule mapAuthModule, ScreenBaseModule screenBaseModule, NavigationController navigationController) {
        // InstanceFactory hands back the same controller object on each get().
        this.navigationControllerProvider = InstanceFactory.create(navigationController);
        this.provideMapAuthMainProvider = ScreenBaseModule_ProvideMapAuthMainFactory.create(screenBaseModule, this.navigationControllerProvider);
        this.provideScreenAuthMainProvider = ScreenBaseModule_ProvideScreenAuthMainFactory.create(screenBaseModule, this.provideMapAuthMainProvider);
        this.provideMapAuthPincodeProvider = MapAuthModule_ProvideMapAuthPincodeFactory.create(mapAuthModule, this.navigationControllerProvider);
        this.provideScreenAuthPincodeProvider = MapAuthModule_ProvideScreenAuthPincodeFactory.create(mapAuthModule, this.provideMapAuthPincodeProvider);
        this.provideMapMainMobileProvider = MapAuthModule_ProvideMapMainMobileFactory.create(mapAuthModule, this.navigationControllerProvider);
        this.provideScreenMainMobileProvider = MapAuthModule_ProvideScreenMainMobileFactory.create(mapAuthModule, this.provideMapMainMobileProvider);
    }

    @Override
    public void inject(MapAuthPwd mapAuthPwd) {
        this.injectMapAuthPwd(mapAuthPwd);
    }

    /**
     * Passes providers, not instances, so screens are only created when the target later calls
     * get(). The base map injector sets ScreenAuthMain, and the auth map injector sets the pincode
     * and main-mobile screens.
     */
    private MapAuthPwd injectMapAuthPwd(MapAuthPwd mapAuthPwd) {
        Map_MembersInjector.injectScreenAuthMain(mapAuthPwd, this.provideScreenAuthMainProvider);
        MapAuth_MembersInjector.injectScreenAuthPincode(mapAuthPwd, this.provideScreenAuthPincodeProvider);
        MapAuth_MembersInjector.injectScreenMainMobile(mapAuthPwd, this.provideScreenMainMobileProvider);
        // MapAuthPwd receives the ScreenAuthMain provider a second time through its own member
        // injector, using the same provider as the base injector above.
        MapAuthPwd_MembersInjector.injectScreenAuthMain(mapAuthPwd, this.provideScreenAuthMainProvider);
        return mapAuthPwd;
    }

    /**
     * Setters reject null immediately via checkNotNull and return the builder, so they chain in
     * any order.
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
         * Unset modules are replaced by fresh default instances, while an unset controller makes
         * checkBuilderRequirement throw. Example: builder().build() fails, and
         * builder().navigationController(nc).build() succeeds with both modules defaulted.
         */
        public MapAuthPwdComponent build() {
            if (this.mapAuthModule == null) {
                this.mapAuthModule = new MapAuthModule();
            }
            if (this.screenBaseModule == null) {
                this.screenBaseModule = new ScreenBaseModule();
            }
            Preconditions.checkBuilderRequirement(this.navigationController, NavigationController.class);
            return new DaggerMapAuthPwdComponent(this.mapAuthModule, this.screenBaseModule, this.navigationController);
        }
    }
}
