/*
 * Binds auth-feature objects for the debug intent-handler graph. Most bindings are forwarded
 * straight from an AuthDependencyProvider, and the application Context comes from the
 * NavigationController's activity. InteractorAuth is assembled here from provider pieces plus the
 * injected DataAuth and SpAuth.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.logic.interactors.InteractorAuth;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish;
import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth;
import ru.quararo.auth.storage.tracker.AuthTracker;
import ru.zenbeno.architecture.navigation.NavigationController;

@Module
public class IntentHandlerDebugModule {

    @Provides
    Context provideAppContext(NavigationController navigationController) {
        // Returns the application context rather than the activity, so objects holding this
        // Context do not keep the activity itself reachable.
        return navigationController.getActivity().getApplicationContext();
    }

    @Provides
    AuthProcessListener provideAuthProcess(AuthDependencyProvider provider) {
        return provider.authProcessListener();
    }

    @Provides
    AuthDataApi provideDataApi(AuthDependencyProvider provider) {
        return provider.dataApi();
    }

    @Provides
    InteractorAuth provideInteractor(
            AuthDependencyProvider provider,
            DataAuth dataAuth,
            SpAuth spAuth,
            Provider<InteractorAuthFinish> interactorAuthFinish) {
        // Each call builds a new AuthTracker and a new InteractorAuth. InteractorAuthFinish is
        // passed in unresolved, as a Provider, which leaves it to InteractorAuth to obtain the
        // instance later.
        return new InteractorAuth(
                provider.apiConfigProvider(),
                dataAuth,
                new AuthTracker(provider.trackerApi()),
                spAuth,
                provider.appConfigApi(),
                interactorAuthFinish
        );
    }

    @Provides
    IActionLogout provideLogoutListener(AuthDependencyProvider provider) {
        return provider.logoutListener();
    }
}
