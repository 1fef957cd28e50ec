/*
 * Declares the current-tariff injection graph, depending on AppProvider and combining the tariff
 * and alerts modules under FeatureScope.
 */
package ru.ralrovik.mlk.di.features.tariff.current;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.alerts.AlertsModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;

@FeatureScope
@Component(
        dependencies = {
                AppProvider.class
        },
        modules = {
                RepoTariffCurrentModule.class,
                AlertsModule.class
        }
)
public interface ScreenTariffCurrentComponent {

    // Builds a new component on each call, so scoped bindings such as the tariff DAO are shared
    // only within that one instance.
    static ScreenTariffCurrentComponent init(AppProvider appProvider) {
        return DaggerScreenTariffCurrentComponent.builder()
                .appProvider(appProvider)
                .build();
    }

    void inject(ScreenTariffCurrentDIContainer diContainer);
}
