/*
 * Declares the feature-scoped component for ScreenTariffChangeDetails, listing its modules and the
 * AppProvider and dependency-provider interfaces it requires. create assembles it from an
 * Activity, and inject then fills the screen's fields.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.changedetails;

import android.app.Activity;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffModule;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffChangeDetails;

@FeatureScope
@Component(
        modules = {
                WidgetTariffModule.class,
                LoadDataStrategyModule.class
        },
        dependencies = {
                AppProvider.class,
                ScreenTariffChangeDetailsDependencyProvider.class
        }
)

public interface ScreenTariffChangeDetailsComponent {

    // Casts the Activity's Application to IApp, so this throws ClassCastException if the
    // application does not implement IApp. The mega powers, banner and load strategy modules are
    // left to build's defaults.
    static ScreenTariffChangeDetailsComponent create(Activity activity, ScreenTariffChangeDetailsDependencyProvider dependencyProvider) {
        return DaggerScreenTariffChangeDetailsComponent.builder()
                .appProvider(((IApp) activity.getApplication()).getAppProvider())
                .screenTariffChangeDetailsDependencyProvider(dependencyProvider)
                .build();
    }

    void inject(ScreenTariffChangeDetails screenTariffChangeDetails);
}
