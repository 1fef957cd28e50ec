/*
 * Declares the list screen's component, taking an AppProvider dependency and the ProfileModule,
 * with an inject method for the screen.
 */
package ru.ralrovik.mlk.di.ui.screens.autopayments;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.screens.autopayments.newdesign.ScreenAutopaymentsListNewDesign;

@FeatureScope
@Component(
    dependencies = {AppProvider.class},
    modules = {ProfileModule.class}
)
public interface ScreenAutopaymentsListNewDesignComponent {
    // Casting a context that is not an IApp throws ClassCastException; no ProfileModule is passed,
    // so build supplies a default one.
    public static ScreenAutopaymentsListNewDesignComponent create(Context context) {
        return DaggerScreenAutopaymentsListNewDesignComponent
                .builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(ScreenAutopaymentsListNewDesign screen);
}
