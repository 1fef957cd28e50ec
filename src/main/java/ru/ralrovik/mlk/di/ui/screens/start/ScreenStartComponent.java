/*
 * Declares the Dagger component that injects ScreenStart. It is marked with FeatureScope, depends
 * only on a ScreenStartDependencyProvider, and lists the forced web mode, data loading strategy
 * and profile modules.
 */
package ru.ralrovik.mlk.di.ui.screens.start;

import dagger.Component;

import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.web_mode.ForcedWebModeModule;
import ru.ralrovik.mlk.ui.screens.start.ScreenStart;

@FeatureScope
@Component(
        dependencies = {ScreenStartDependencyProvider.class},
        modules = {
                ForcedWebModeModule.class,
                LoadDataStrategyModule.class,
                ProfileModule.class,
        }
)
public interface ScreenStartComponent {

    void inject(ScreenStart screen);

    // Needs no app-wide provider, unlike the SIM tariff components, so only the screen's
    // dependency provider is passed. ProfileModule is left to the builder's default.
    static ScreenStartComponent create(ScreenStartDependencyProvider screenStartDependencyProvider) {
        return DaggerScreenStartComponent.builder()
                .screenStartDependencyProvider(screenStartDependencyProvider)
                .build();
    }
}
