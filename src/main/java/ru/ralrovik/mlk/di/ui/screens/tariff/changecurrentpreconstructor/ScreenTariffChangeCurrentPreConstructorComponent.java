/*
 * Declares the injector for the tariff change pre-constructor screen and a static helper that
 * builds it from an Activity. The helper takes the AppProvider from the application and the screen
 * dependencies from the caller, and leaves the modules to the builder's defaults.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.changecurrentpreconstructor;

import android.app.Activity;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffModule;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffChangeCurrentPreConstructor;

@FeatureScope
@Component(dependencies = {AppProvider.class, ScreenTariffChangeCurrentPreConstructorDependencyProvider.class},
        modules = {WidgetTariffModule.class, LoadDataStrategyModule.class}
)
public interface ScreenTariffChangeCurrentPreConstructorComponent {

    // Fills the screen's injected members; the screen must call it before it uses the action it
    // receives.
    void inject(ScreenTariffChangeCurrentPreConstructor screenTariffChangeCurrentPreConstructor);

    // The Activity's application must implement IApp or the cast throws ClassCastException; a null
    // dependency provider makes the builder throw NullPointerException.
    static ScreenTariffChangeCurrentPreConstructorComponent create(Activity activity, ScreenTariffChangeCurrentPreConstructorDependencyProvider screenTariffChangeCurrentPreConstructorDependencyProvider) {
        return DaggerScreenTariffChangeCurrentPreConstructorComponent.builder()
                .appProvider(((IApp) activity.getApplication()).getAppProvider())
                .screenTariffChangeCurrentPreConstructorDependencyProvider(screenTariffChangeCurrentPreConstructorDependencyProvider)
                .build();
    }
}
