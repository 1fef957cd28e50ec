/*
 * Declares a feature-scoped Dagger component that depends on AppProvider and can inject an
 * IntentHandler. The static init builds one straight from a Context.
 */
package ru.ralrovik.mlk.di.ui.navigation;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentHandler;

@FeatureScope
@Component(
        dependencies = {
                AppProvider.class
        }
)
public interface IntentHandlerComponent {

    static IntentHandlerComponent init(Context context) {
        // The Context passed in must itself implement IApp, for example the Application object, or
        // the cast throws a ClassCastException.
        return DaggerIntentHandlerComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(IntentHandler intentHandler);
}
