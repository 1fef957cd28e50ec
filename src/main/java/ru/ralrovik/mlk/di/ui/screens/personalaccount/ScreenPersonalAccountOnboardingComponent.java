/*
 * Declares the onboarding screen's component, scoped by FeatureScope and fed by AppProvider and
 * three modules. A static factory takes the AppProvider from the application context.
 */
package ru.ralrovik.mlk.di.ui.screens.personalaccount;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.screens.personalaccount.ScreenPersonalAccountOnboarding;

@FeatureScope
@Component(
        dependencies = AppProvider.class,
        modules = {
                ProfileModule.class,
                PaymentsModule.class,
                SpendingModule.class
        }
)
public interface ScreenPersonalAccountOnboardingComponent {

    // The context must implement IApp, otherwise the cast throws ClassCastException; each call
    // builds a new component with the default ProfileModule.
    static ScreenPersonalAccountOnboardingComponent create(Context appContext) {
        return DaggerScreenPersonalAccountOnboardingComponent.builder()
                .appProvider(((IApp) appContext).getAppProvider()).build();
    }

    void inject(ScreenPersonalAccountOnboarding screen);
}
