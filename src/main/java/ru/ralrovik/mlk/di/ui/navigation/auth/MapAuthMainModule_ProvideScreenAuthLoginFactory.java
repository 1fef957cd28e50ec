/*
 * Produces ScreenAuthLogin instances for Dagger by resolving a ScreenAuthLogin.Navigation from its
 * provider and passing it to MapAuthMainModule.provideScreenAuthLogin. Because the navigation
 * provider is read inside get(), each screen request first resolves its own navigation value. Then
 * the module builds the screen, and the shared static method checks that result for null.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthLogin;

public final class MapAuthMainModule_ProvideScreenAuthLoginFactory implements Factory<ScreenAuthLogin> {
    private final MapAuthMainModule module;

    /**
     * This provider is read once per get() call, so the screen's dependency is settled at request
     * time.
     */
    private final Provider<ScreenAuthLogin.Navigation> navigationProvider;

    public MapAuthMainModule_ProvideScreenAuthLoginFactory(MapAuthMainModule module,
            Provider<ScreenAuthLogin.Navigation> navigationProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public ScreenAuthLogin get() {
        // Order matters: the navigation is obtained before the module method runs, so the module
        // always receives a resolved argument.
        return provideScreenAuthLogin(module, navigationProvider.get());
    }

    public static MapAuthMainModule_ProvideScreenAuthLoginFactory create(MapAuthMainModule module,
            Provider<ScreenAuthLogin.Navigation> navigationProvider) {
        return new MapAuthMainModule_ProvideScreenAuthLoginFactory(module, navigationProvider);
    }

    public static ScreenAuthLogin provideScreenAuthLogin(MapAuthMainModule instance,
            ScreenAuthLogin.Navigation navigation) {
        // The module's result is rejected with NullPointerException if null, since this binding
        // does not allow null.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthLogin(navigation));
    }
}
