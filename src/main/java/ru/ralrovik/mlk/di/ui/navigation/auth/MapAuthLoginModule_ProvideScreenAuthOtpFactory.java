/*
 * Factory for the OTP screen. get() first asks its navigation provider for a
 * ScreenAuthOtp.Navigation, then passes it to MapAuthLoginModule.provideScreenAuthOtp. When that
 * provider is MapAuthLoginModule_ProvideMapAuthOtpFactory, each get() builds both a new MapAuthOtp
 * and a new screen.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp;

public final class MapAuthLoginModule_ProvideScreenAuthOtpFactory implements Factory<ScreenAuthOtp> {
    private final MapAuthLoginModule module;
    private final Provider<ScreenAuthOtp.Navigation> navigationProvider;

    public MapAuthLoginModule_ProvideScreenAuthOtpFactory(MapAuthLoginModule mapAuthLoginModule, Provider<ScreenAuthOtp.Navigation> provider) {
        this.module = mapAuthLoginModule;
        this.navigationProvider = provider;
    }

    @Override
    public ScreenAuthOtp get() {
        return provideScreenAuthOtp(this.module, this.navigationProvider.get());
    }

    public static MapAuthLoginModule_ProvideScreenAuthOtpFactory create(MapAuthLoginModule mapAuthLoginModule, Provider<ScreenAuthOtp.Navigation> provider) {
        return new MapAuthLoginModule_ProvideScreenAuthOtpFactory(mapAuthLoginModule, provider);
    }

    /**
     * A null result from the module is turned into an exception; otherwise the returned screen is
     * whatever setNavigation returned.
     */
    public static ScreenAuthOtp provideScreenAuthOtp(MapAuthLoginModule mapAuthLoginModule, ScreenAuthOtp.Navigation navigation) {
        return Preconditions.checkNotNullFromProvides(mapAuthLoginModule.provideScreenAuthOtp(navigation));
    }
}
