/*
 * Declares the super app web view component. It takes app-wide objects from AppProvider and
 * bindings from the FedSsoToken, widget shelf start token and load-strategy modules, and uses them
 * to fill a ScreenSuperAppWebViewDIContainer.
 */
package ru.ralrovik.mlk.di.ui.screens.common;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.fedSsoToken.FedSsoTokenModule;
import ru.ralrovik.mlk.di.storage.repository.start.WidgetShelfAppStartTokenModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@FeatureScope
@Component(
        dependencies = {
                AppProvider.class,
        },
        modules = {
                FedSsoTokenModule.class,
                WidgetShelfAppStartTokenModule.class,
                LoadDataStrategyModule.class
        }
)
public interface ScreenSuperAppWebViewComponent {

    void inject(ScreenSuperAppWebViewDIContainer diContainer);

    // Each call yields a new component and therefore a new shared DAO; the other modules keep
    // their defaults.
    static ScreenSuperAppWebViewComponent init(AppProvider provider) {
        return DaggerScreenSuperAppWebViewComponent.builder()
                .appProvider(provider)
                .build();
    }
}
