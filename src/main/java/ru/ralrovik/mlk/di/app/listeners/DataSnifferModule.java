/*
 * Derives the auth data API, the auth process listener and the logout action from one
 * AuthDependencyProviderBase, and includes the profile and OTP modules. Each provides method only
 * forwards to the matching getter on that dependency provider.
 */
package ru.ralrovik.mlk.di.app.listeners;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.logic.handlers.AuthErrorHandler;
import ru.quararo.auth.logic.handlers.AuthErrorHandlerImpl;
import ru.quararo.auth.storage.data.AuthDataApi;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBase;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBaseImpl;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;

@Module(
        includes = {
                DataSnifferModule.BaseBinds.class,
                ProfileModule.class,
                OtpModule.class
        }
)
public class DataSnifferModule {

    // Maps the AuthErrorHandler and AuthDependencyProviderBase interfaces to their Impl classes.
    // Binds creates no object of its own; asking for the interface yields what the Impl binding
    // yields.
    @Module
    public interface BaseBinds {
        @Binds
        AuthErrorHandler bindAuthHandler(AuthErrorHandlerImpl handler);

        @Binds
        AuthDependencyProviderBase bindProvider(AuthDependencyProviderBaseImpl provider);
    }

    // A null return here is rejected by the factory proxy rather than reaching the graph.
    @Provides
    AuthDataApi provideDataApi(AuthDependencyProviderBase provider) { return provider.dataApi(); }

    @Provides
    AuthProcessListener provideAuthProcessListener(AuthDependencyProviderBase provider) {
        return provider.authProcessListener();
    }

    @Provides
    IActionLogout provideLogoutListener(AuthDependencyProviderBase provider) {
        return provider.logoutListener();
    }
}
