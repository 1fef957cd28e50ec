/*
 * Declares the injection entry point for FeatureOffline, wired from ProfileModule and an
 * AppProvider dependency, with a factory that takes that dependency from the application.
 */
package ru.ralrovik.mlk.di.ui.features.offline;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.ui.features.FeatureOffline;

@Component(
    modules = {
        ProfileModule.class
    },
    dependencies = {
        AppProvider.class
    }
)
public interface FeatureOfflineComponent {

    void inject(FeatureOffline feature);

    static FeatureOfflineComponent create(Context context) {
        // The context must implement IApp, otherwise this cast throws ClassCastException.
        AppProvider appProvider = ((IApp) context).getAppProvider();
        return DaggerFeatureOfflineComponent
                .builder()
                .appProvider(appProvider)
                .build();
    }
}
