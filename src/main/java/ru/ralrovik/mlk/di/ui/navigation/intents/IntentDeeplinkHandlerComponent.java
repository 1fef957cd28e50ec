/*
 * Defines the Dagger graph that fills an IntentDeepLinkHandler. create assembles it from a
 * NavigationController, an IntentWaitComplete and the app-wide AppProvider taken from the
 * activity's application, and inject then sets the handler's @Inject members. The listed modules
 * contribute the qualified feature deep-link handlers and what they need. The three dependencies
 * feed the graph from outside.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.components.loyalty.LoyaltyModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.services.ServicesModule;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyStatusModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule;
import ru.ralrovik.mlk.di.storage.repository.settings.support.SettingsSupportFeedbackModule;
import ru.ralrovik.mlk.di.storage.repository.teleport.TeleportModule;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentDeepLinkHandler;
import ru.ralrovik.mlk.ui.navigation.subscribers.IntentWaitComplete;

@Component(
        modules = {
                IntentDeeplinkModule.class,
                TeleportModule.class,
                SettingsSupportFeedbackModule.class,
                FamilyStatusModule.class,
                ProfileModule.class,
                ContentAvailableModule.class,
                LoyaltyModule.class,
                ServicesModule.class,
        },
        dependencies = {
                IntentWaitComplete.class,
                NavigationController.class,
                AppProvider.class,
        }
)
public interface IntentDeeplinkHandlerComponent {

    // The controller must already have an activity whose application context implements IApp;
    // otherwise the cast throws ClassCastException before any graph is built.
    static IntentDeeplinkHandlerComponent create(NavigationController controller, IntentWaitComplete listener) {
        // build() requires every declared dependency to be set. All three are supplied here, and
        // the AppProvider is read from the application again on each call to create.
        return DaggerIntentDeeplinkHandlerComponent.builder()
                .appProvider(((IApp) controller.getActivity().getApplicationContext()).getAppProvider())
                .navigationController(controller)
                .intentWaitComplete(listener)
                .build();
    }

    // The component declares no scope, so the module's @Provides methods create new objects for
    // each injection rather than sharing them.
    void inject(IntentDeepLinkHandler handler);
}
