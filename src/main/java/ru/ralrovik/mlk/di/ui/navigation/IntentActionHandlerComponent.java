/*
 * Declares a feature-scoped Dagger graph that injects an IntentActionHandler from an AppProvider,
 * a NavigationController and three modules; init builds it from an application object and a
 * controller.
 */
package ru.ralrovik.mlk.di.ui.navigation;

import android.content.Context;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.odr.OdrModule;
import ru.ralrovik.mlk.di.ui.navigation.intents.IntentActionModule;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentActionHandler;

@FeatureScope
@Component(dependencies = {AppProvider.class, NavigationController.class}, modules = {
        OdrModule.class,
        AuthModule.class,
        IntentActionModule.class
})
public interface IntentActionHandlerComponent {

    void inject(IntentActionHandler intentActionHandler);

    // The context is cast to IApp, so passing an object that does not implement IApp throws
    // ClassCastException; the controller given here is supplied to the graph as a dependency.
    static IntentActionHandlerComponent init(Context context, NavigationController navigationController) {
        IApp app = (IApp) context;

        return DaggerIntentActionHandlerComponent
                .builder()
                .appProvider(app.getAppProvider())
                .navigationController(navigationController)
                .build();
    }
}
