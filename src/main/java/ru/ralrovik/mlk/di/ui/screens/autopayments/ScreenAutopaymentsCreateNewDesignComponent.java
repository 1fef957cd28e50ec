/*
 * Declares the creation screen's component, which needs an AppProvider and the ProfileModule and
 * can fill the screen's fields.
 */
package ru.ralrovik.mlk.di.ui.screens.autopayments;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.screens.autopayments.newdesign.ScreenAutopaymentsCreateNewDesign;

@FeatureScope
@Component(
    dependencies = {AppProvider.class},
    modules = {ProfileModule.class}
)
public interface ScreenAutopaymentsCreateNewDesignComponent {
    // The context must implement IApp or the cast throws ClassCastException; a null AppProvider
    // makes the builder throw NullPointerException.
    public static ScreenAutopaymentsCreateNewDesignComponent create(Context context) {
        return DaggerScreenAutopaymentsCreateNewDesignComponent
                .builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(ScreenAutopaymentsCreateNewDesign screen);
}
