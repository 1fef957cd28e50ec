/*
 * Declares a feature-scoped Dagger component that fills IntentHandler's injected members from the
 * application's AppProvider plus TrackerModule; init builds one from a Context.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentHandler;

@Component(
        dependencies = AppProvider.class,
        modules = TrackerModule.class
)
@FeatureScope
public interface IntentHandlerComponent {

    void inject(IntentHandler controller);

    /**
     * The Context is cast to IApp, so a Context that does not implement IApp throws
     * ClassCastException before build() is reached.
     */
    static IntentHandlerComponent init(Context context) {
        return DaggerIntentHandlerComponent.builder()
                .appProvider(((IApp)context).getAppProvider())
                .build();
    }
}
