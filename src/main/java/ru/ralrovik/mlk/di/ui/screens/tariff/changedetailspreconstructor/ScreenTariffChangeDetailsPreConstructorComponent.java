/*
 * Declares the screen's Dagger component: the tariff and load-strategy modules, plus the app-wide
 * AppProvider and a screen dependency provider. A static create method assembles the component
 * from an Activity, and inject fills the screen's fields.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.changedetailspreconstructor;

import android.app.Activity;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffModule;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffChangeDetailsPreConstructor;

@Component( modules = { WidgetTariffModule.class, LoadDataStrategyModule.class },
        dependencies = { AppProvider.class, ScreenTariffChangeDetailsPreConstructorDependencyProvider.class })
@FeatureScope
public interface ScreenTariffChangeDetailsPreConstructorComponent {

    // Supplies the screen's injectable fields; here that is a lazily built ActionTariffChange.
    void inject(ScreenTariffChangeDetailsPreConstructor screen);

    // Casts the Activity's Application to IApp, so an application that does not implement IApp
    // fails here with ClassCastException. The modules are left at their builder defaults.
    static ScreenTariffChangeDetailsPreConstructorComponent create(Activity activity, ScreenTariffChangeDetailsPreConstructorDependencyProvider dependencyProvider) {
        return DaggerScreenTariffChangeDetailsPreConstructorComponent.builder()
                .appProvider(((IApp) activity.getApplication()).getAppProvider())
                .screenTariffChangeDetailsPreConstructorDependencyProvider(dependencyProvider)
                .build();
    }
}
