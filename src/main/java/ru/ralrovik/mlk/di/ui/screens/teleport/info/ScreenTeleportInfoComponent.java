/*
 * Component contract for ScreenTeleportInfo, scoped to FeatureScope and depending on the
 * application's AppProvider.
 */
package ru.ralrovik.mlk.di.ui.screens.teleport.info;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportInfo;

@FeatureScope
@Component(
        dependencies = AppProvider.class,
        modules = {ProfileModule.class}
)
public interface ScreenTeleportInfoComponent {
    void inject(ScreenTeleportInfo screen);

    // The context must implement IApp, or the cast throws ClassCastException; each call builds a
    // new component.
    static ScreenTeleportInfoComponent init(Context context) {
        return DaggerScreenTeleportInfoComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }
}
