/*
 * Declares a Dagger component that injects IntentHandlerDebug from AuthModule, ProfileModule and
 * IntentHandlerDebugModule, with the NavigationController itself as the component dependency.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentHandlerDebug;

@Component(
        dependencies = NavigationController.class,
        modules = {
                AuthModule.class,
                IntentHandlerDebugModule.class,
                ProfileModule.class,
        }
)
public interface IntentHandlerDebugComponent {

    void inject(IntentHandlerDebug controller);

    // The controller is the only external input. IntentHandlerDebugModule derives the application
    // Context from its activity, so the controller's getActivity() must return an activity
    // whenever that Context is requested.
    static IntentHandlerDebugComponent init(NavigationController navigationController) {
        return DaggerIntentHandlerDebugComponent.builder()
                .navigationController(navigationController)
                .build();
    }
}
